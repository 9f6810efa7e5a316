/*
 * Shared one-argument callback that casts its argument to String and does nothing further with it,
 * always returning Unit.
 */
package com.zalletor.sga.simsParent.conduct;

import S5.Unit;

public final class NoOpStringCallback extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final NoOpStringCallback INSTANCE = new NoOpStringCallback(1);

    public NoOpStringCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument makes this cast throw ClassCastException.
        invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        g6.Intrinsics.f("it", str);
    }
}
