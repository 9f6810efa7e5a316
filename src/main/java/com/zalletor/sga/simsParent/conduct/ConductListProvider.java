/*
 * Zero-argument lambda that reads state.b() afresh on each invoke and returns its j field, so
 * callers see the current value rather than one captured at construction.
 */
package com.zalletor.sga.simsParent.conduct;

import C.D_2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ConductListProvider extends Lambda implements Function0 {
    public final D_2 state;
    public final int branch;

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                return this.state.b().j;
            default:
                return this.state.b().j;
        }
    }

    public ConductListProvider(final D_2 state, final int branch) {
        super(0);
        this.branch = branch;
        this.state = state;
    }
}
