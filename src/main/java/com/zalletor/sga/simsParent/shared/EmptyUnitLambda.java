/*
 * A no-argument callback whose b does nothing and returns x_2.a; INSTANCE is the shared copy,
 * built with 0.
 */
package com.zalletor.sga.simsParent.shared;

import S5.x_2;

import g6.k;

public final class EmptyUnitLambda extends k implements f6.a_2 {
    public static final EmptyUnitLambda INSTANCE = new EmptyUnitLambda(0);

    @Override
    public final Object b() {
        return x_2.a;
    }

    public EmptyUnitLambda(int arity) {
        super(arity);
    }
}
