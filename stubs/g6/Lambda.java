// Stand-in for kotlin.jvm.internal.Lambda under a second renamed name (g6.Lambda): a thin subclass of
// the real one.
package g6;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
