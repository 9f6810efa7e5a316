// Compile-only stand-in for androidx.lifecycle's LifecycleRegistry (renamed androidx.lifecycle.y_2), used
// only by a dead branch of app/core/MultiLambda, which reads its current state d.
package androidx.lifecycle;

public abstract class y_2 extends Lifecycle {
    public o_2 d;
}
