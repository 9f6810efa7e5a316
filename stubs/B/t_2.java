// Stand-in for Compose's ColumnScope (renamed B.t_2).
package B;

public interface t_2 extends androidx.compose.foundation.layout.ColumnScope {
}
