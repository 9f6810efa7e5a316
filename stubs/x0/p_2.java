// Compile-only stand-in for a renamed Compose layout type (x0.p_2), used only by a dead branch of
// androidx.lifecycle.Z_2.
package x0;

public class p_2 {
}
