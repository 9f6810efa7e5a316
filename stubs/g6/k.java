// Stand-in for kotlin.jvm.internal.Lambda (renamed g6.k): a thin subclass of the real one, so the
// app's lambda classes are real Kotlin function objects.
package g6;

public abstract class k extends kotlin.jvm.internal.Lambda<Object> {
    public k(int arity) {
        super(arity);
    }
}
