// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed A0.k0_2): the frame
// clock's awaiters: u is its lock, w its frame callbacks.
package A0;

public class k0_2 {
    public final Object u = new Object();
    public final java.util.List<Object> w = new java.util.ArrayList<>();
}
