// Compile-only stand-in for a renamed Compose animation (x.s0_2), only cast to by a dead branch of
// androidx.lifecycle.Z_2.
package x;

public class s0_2 {
}
