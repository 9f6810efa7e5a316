// Compile-only stand-in for Compose's renamed pointer event n0.C_2, used only by a dead branch of
// androidx.lifecycle.Z_2.
package n0;

public class C_2 {
}
