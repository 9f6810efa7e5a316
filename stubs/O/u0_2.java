// Stand-in for Compose's Recomposer (renamed O.u0_2) as the decompiled app/core/MultiLambda reads it
// when it shuts down: b its lock, d the close cause, r_2 its state flow. The stand-in recomposes
// through androidx.compose.runtime.Composition instead.
package O;

public class u0_2 {
    public final Object b = new Object();
    public Throwable d;
    public final t6.V_2<Object> r_2 = t6.K.INSTANCE.b(o0_2.Idle);

    // Compile-only: the frame-clock awaiter taken by app/dispatch/DispatchLambda's dead kind 15.
    public q6.g_2<kotlin.Unit> t() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
