// Compile-only stand-in for a renamed Compose layout node holder (z.m0_2), used only by the default
// branch of androidx.lifecycle.Z_2: U.I is the layout it sets.
package z;

public class m0_2 {
    public Node U;

    /** The node: I its layout. */
    public static class Node {
        public x0.p_2 I;
    }
}
