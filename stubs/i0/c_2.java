// Compile-only stand-in for Compose's renamed color space i0.c_2, used only by a dead branch of
// androidx.lifecycle.Z_2.
package i0;

public class c_2 {
}
