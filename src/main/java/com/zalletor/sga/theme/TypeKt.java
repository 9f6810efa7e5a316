/*
 * Builds one shared n0_2 set of text styles when the class loads and returns it from
 * getTypography, which ThemeKt passes to C_2.b.
 */
package com.zalletor.sga.theme;

import E4.u0_2;

import H0.D_2;

import L0.b_2;
import L0.k;
import L0.q_2;

import M.n0_2;

public final class TypeKt {

    private static final n0_2 Typography;

    static {
        b_2 defaultFontFamily = q_2.a;
        // All five D_2 entries use defaultFontFamily. The first three take ColorKt's primary text
        // color and the last two its secondary text color.
        Typography = new n0_2(new D_2(ColorKt.getConsolidated_PrimaryTextColor(), u0_2.p(20), new k(400), defaultFontFamily, null, u0_2.p(24), 16646104), new D_2(ColorKt.getConsolidated_PrimaryTextColor(), u0_2.p(16), new k(500), defaultFontFamily, null, u0_2.p(24), 16646104), new D_2(ColorKt.getConsolidated_PrimaryTextColor(), u0_2.p(16), new k(400), defaultFontFamily, null, u0_2.p(24), 16646104), new D_2(ColorKt.getConsolidated_SecondaryTextColor(), u0_2.p(14), new k(400), defaultFontFamily, null, u0_2.p(20), 16646104), new D_2(ColorKt.getConsolidated_SecondaryTextColor(), u0_2.p(14), new k(500), defaultFontFamily, null, u0_2.p(20), 16646104), 26943);
    }

    public static final n0_2 getTypography() {
        return Typography;
    }
}
