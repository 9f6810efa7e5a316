/*
 * A zero-arity function object whose b() always returns null, shared through a single static
 * instance.
 */
package app.backpress;

import g6.k;

public final class NullSupplier extends k implements f6.a_2 {
    public static final NullSupplier instance = new NullSupplier(0);

    public NullSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object b() {
        return null;
    }
}
