// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed O.g_2): a broadcast frame
// clock; r its lock, t its awaiters, v whether any waits.
package O;

public class g_2 {
    public final Object r = new Object();
    public final java.util.List<f_2> t = new java.util.ArrayList<>();
    public final java.util.concurrent.atomic.AtomicInteger v = new java.util.concurrent.atomic.AtomicInteger();
}
