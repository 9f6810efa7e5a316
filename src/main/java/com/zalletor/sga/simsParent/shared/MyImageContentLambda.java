/*
 * Captured arguments for re-running SchoolHeaderKt.MyImage with a supplied composer.
 */
package com.zalletor.sga.simsParent.shared;

import S5.x_2;

import g6.k;

public final class MyImageContentLambda extends k implements f6.e_2 {
    public final String imageUrl;
    public final a0.l_2 modifier;
    public final boolean circular;
    public final int changedBits;

    public MyImageContentLambda(String imageUrl, a0.l_2 modifier, boolean circular, int changedBits) {
        super(2);
        this.imageUrl = imageUrl;
        this.modifier = modifier;
        this.circular = circular;
        this.changedBits = changedBits;
    }

    @Override
    public final Object d(Object composer, Object changedValue) {
        O.l_2 composerImpl = (O.l_2) composer;
        ((Number) changedValue).intValue();
        // changedBits has its lowest bit forced on and goes through O.d_2.U before the call, while
        // imageUrl, modifier and circular are forwarded as they were captured.
        int changed = O.d_2.U(this.changedBits | 1);
        a0.l_2 modifier = this.modifier;
        boolean circular = this.circular;
        SchoolHeaderKt.MyImage(this.imageUrl, modifier, circular, composerImpl, changed);
        return x_2.a;
    }
}
