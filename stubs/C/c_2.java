// Stand-in for Compose foundation's LazyItemScope (renamed C.c_2).
package C;

public interface c_2 extends androidx.compose.foundation.lazy.LazyItemScope {
}
