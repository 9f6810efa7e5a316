// Compile-only stand-in for Compose's renamed draw style j0.c_2, used only by a dead branch of
// androidx.lifecycle.Z_2.
package j0;

public class c_2 {
}
