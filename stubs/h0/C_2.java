// Compile-only stand-in for Compose's renamed rectangle outline h0.C_2, used only by a dead branch of
// androidx.lifecycle.Z_2.
package h0;

public class C_2 {
}
