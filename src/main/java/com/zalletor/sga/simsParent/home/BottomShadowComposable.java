/*
 * Re-invokes MemberDashboardContentKt.BottomShadow_rAjV9yQ with the two floats and the two flag
 * words captured at construction, casting the first argument of d to l_2. The stored values never
 * change; only $$changed is adjusted at call time.
 */
package com.zalletor.sga.simsParent.home;

import O.l_2;

import S5.x_2;

public final class BottomShadowComposable extends g6.k implements f6.e_2 {
    public final float $bottomShadowColor;
    public final float $bottomShadowHeight;
    public final int $$changed;
    public final int $$default;

    public BottomShadowComposable(float bottomShadowColor, float bottomShadowHeight, int changed, int defaults) {
        super(2);
        this.$bottomShadowColor = bottomShadowColor;
        this.$bottomShadowHeight = bottomShadowHeight;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object d(Object $composer, Object $force) {
        l_2 composer = (l_2) $composer;
        int $changed;
        // The low bit of $$changed is set before O.d_2.U is applied, so a stored 4 goes in as 5,
        // while $$default passes through untouched.
        $changed = O.d_2.U(this.$$changed | 1);
        MemberDashboardContentKt.BottomShadow_rAjV9yQ(this.$bottomShadowColor, this.$bottomShadowHeight, composer, $changed, this.$$default);
        return x_2.a;
    }
}
