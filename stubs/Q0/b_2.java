// Compile-only stand-in for a renamed Compose shader-brush span (Q0.b_2), used only by a dead branch of
// app/dispatch/DispatchLambda: s is the size state, q the brush whose K(size) makes the shader.
package Q0;

public class b_2 {
    public O.S0_2 s;
    public Brush q;

    /** The shader brush. */
    public interface Brush {
        Object K(long size);
    }
}
