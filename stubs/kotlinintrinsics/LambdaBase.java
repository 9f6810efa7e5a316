// Stand-in for kotlin.jvm.internal.Lambda (renamed kotlinintrinsics.LambdaBase): a thin subclass of the
// real one.
package kotlinintrinsics;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
