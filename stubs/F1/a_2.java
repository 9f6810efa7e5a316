// Compile-only stand-in for Compose's renamed draw result F1.a_2, used only by a dead branch of
// androidx.lifecycle.Z_2.
package F1;

public class a_2 {
}
