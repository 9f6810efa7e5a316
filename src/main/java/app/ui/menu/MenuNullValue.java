package app.ui.menu;

import functions.NoArgFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function that always returns Unit.INSTANCE; share INSTANCE rather than
 * making new ones.
 */
public final class MenuNullValue extends Lambda<Object> implements NoArgFunction {
    public static final MenuNullValue INSTANCE;

    @Override
    public final Object getValue() {
        return Unit.INSTANCE;
    }

    public MenuNullValue(int arity) {
        super(arity);
    }

    static {
        MenuNullValue instance = new MenuNullValue(0);
        INSTANCE = instance;
    }
}
