package com.zalletor.sga.simsParent.home;

import S5.x_2;

/**
 * A callback of two strings that does nothing, shared through three instances.
 */
public final class NoOpStringPairLambda extends g6.k implements f6.e_2 {

    /**
     * All three share arity 2 and differ only in variant, which d never reads, so they behave
     * identically.
     */
    public static final NoOpStringPairLambda FIRST = new NoOpStringPairLambda(2, 0);

    public static final NoOpStringPairLambda SECOND = new NoOpStringPairLambda(2, 1);

    public static final NoOpStringPairLambda THIRD = new NoOpStringPairLambda(2, 2);

    public final int variant;

    public NoOpStringPairLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object d(Object first, Object second) {
        // Every variant ignores both strings.
        return x_2.a;
    }
}
