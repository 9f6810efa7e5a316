// Stand-in for kotlin.jvm.internal.Lambda (renamed kotlinintrinsics.Lambda): a thin subclass of the
// real one.
package kotlinintrinsics;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
