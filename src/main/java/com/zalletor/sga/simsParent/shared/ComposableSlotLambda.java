/*
 * Holds the arguments of a composable call so it can be re-run with a composer: d picks one of two
 * targets by kind, forwards flag, payload and changedBits, and returns x_2.a.
 */
package com.zalletor.sga.simsParent.shared;

import O.l_2;

import S5.x_2;

import g6.k;

public final class ComposableSlotLambda extends k implements f6.e_2 {
    public final int kind;
    public final boolean flag;
    public final Object payload;
    public final int changedBits;

    public ComposableSlotLambda(boolean flag, Object payload, int changedBits, int kind) {
        super(2);
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
        this.changedBits = changedBits;
    }

    @Override
    public final Object d(Object composer, Object changedValue) {
        int kind = this.kind;
        l_2 composerImpl = (l_2) composer;
        ((Number) changedValue).intValue();
        // Kind 0 casts payload to String for ChildHeader and passes changedBits | 1 through
        // O.d_2.U; any other kind casts payload to f6.e_2 and passes changedBits | 1 unchanged. A
        // payload of the other type fails its cast with ClassCastException.
        switch (kind) {
            case 0:
                {
                    int changed = O.d_2.U(this.changedBits | 1);
                    ChildHeaderKt.ChildHeader(this.flag, (String) this.payload, composerImpl, changed);
                    return x_2.a;
                }
            default:
                {
                    int changed = this.changedBits | 1;
                    Q6.d_2.b(this.flag, (f6.e_2) this.payload, composerImpl, changed);
                    return x_2.a;
                }
        }
    }
}
