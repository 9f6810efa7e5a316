/*
 * Computes a range once from an initial step, keeps it in an O.d_2 state exposed through getValue,
 * and stores the raw step in key.
 */
package app.compose;

import O.S0_2;
import O.f0_2;

public final class StepValueState implements S0_2 {
    public final f0_2 state;
    public int key;

    public StepValueState(int initialStep) {
        // Range around the step, aligned down to a multiple of 30
        int aligned = initialStep / 30 * 30;
        // Example: step 95 aligns to 90, so the first bound is 0 (90 - 100 clamped up to 0) and
        // the second is 220.
        int max = Math.max(aligned - 100, 0);
        int min = aligned + 130;
        this.state = O.d_2.K(o4.a_2.I(max, min), O.T_2.v);
        this.key = initialStep;
    }

    @Override
    public final Object getValue() {
        return (l6.g_2) this.state.getValue();
    }
}
