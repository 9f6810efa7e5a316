/*
 * Compose UI that shows a title above a value as two text lines in a vertically spaced layout,
 * plus a preview with sample dates. TextWithTitle works out from the changed bits which arguments
 * to check, then either skips or emits the layout node with both texts. It ends by registering a
 * c0_2, so the same call can be repeated on recomposition.
 */
package com.zalletor.sga.simsParent.shared;

import A0.c0_2;

import B.i_2;
import B.q_2;
import B.s_2;

import O.i0_2;
import O.l_2;
import O.n0_2;
import O.p_2;

import a0.m_2;

import androidx.fragment.app.z0_2;

import com.zalletor.sga.simsParent.home.PreviewDispatcher;
import com.zalletor.sga.theme.TypeKt;

import g6.j;

import z0.h_2;
import z0.n_2;

public final class TextWithTitleKt {
    public static final void TextWithTitle(String title, String value, l_2 composer, int changed) {
        j.f("title", title);
        j.f("value", value);
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(-465254054);
        // Track which parameters changed since the last composition
        int dirty1 = changed;
        if ((changed & 14) == 0) {
            dirty1 |= composerImpl.f(title) ? 4 : 2;
        }
        int dirty = dirty1;
        if ((dirty1 & 112) == 0) {
            dirty |= composerImpl.f(value) ? 32 : 16;
        }
        // Skipping needs (dirty & 91) == 18 and z() true. If f returned false for both arguments,
        // dirty is 2 | 16 = 18 and qualifies, while the 20 above masks to 16 and the body runs.
        if ((dirty & 91) == 18 && composerImpl.z()) {
            composerImpl.N();
        } else {
            B.d_2 arrangement = i_2.a;
            B.f_2 spacing = new B.f_2(8);
            a0.i_2 modifier = a0.i_2.a;
            s_2 measurePolicy = q_2.a(spacing, a0.a_2.B, composerImpl, 6);
            int compositeKeyHash = composerImpl.P_3;
            i0_2 currentCompositionLocalMap = composerImpl.m();
            a0.l_2 materializedModifier = m_2.d(composerImpl, modifier);
            z0.j.p.getClass();
            n_2 constructorFn = z0.i_2.b;
            composerImpl.W();
            if (composerImpl.O_3) {
                composerImpl.l(constructorFn);
            } else {
                composerImpl.f0();
            }
            O.d_2.R(composerImpl, z0.i_2.e, measurePolicy);
            O.d_2.R(composerImpl, z0.i_2.d, currentCompositionLocalMap);
            h_2 setCompositeKeyHash = z0.i_2.f;
            // The key hash is written only when O_3 is true or the stored I() value differs from
            // compositeKeyHash.
            if (composerImpl.O_3 || !j.a(composerImpl.I(), compositeKeyHash)) {
                z0_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            O.d_2.R(composerImpl, z0.i_2.c, materializedModifier);
            // Each text gets its own argument's bits: title gets dirty & 14 and value gets (dirty
            // >> 3) & 14, so a dirty of 20 passes 4 and 2.
            M.i0_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getTypography().m, composerImpl, dirty & 14, 0, 65534);
            M.i0_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getTypography().j_2, composerImpl, (dirty >> 3) & 14, 0, 65534);
            composerImpl.q(true);
        }
        n0_2 updateScope = composerImpl.s();
        if (updateScope != null) {
            // The stored c0_2 captures the original changed, not dirty, together with both
            // strings.
            updateScope.d = new c0_2(changed, 12, title, value);
        }
    }

    public static final void TextWithTitlePreview(l_2 composer, int changed) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(-1163218178);
        int i = changed;
        // The preview draws unless changed is 0 and z() holds; in that case N is called instead.
        if (i != 0 || !composerImpl.z()) {
            B.d_2 arrangement = i_2.a;
            float spacingDp = 20;
            B.f_2 spacing = new B.f_2(spacingDp);
            a0.l_2 modifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.a, 16, spacingDp);
            s_2 measurePolicy = q_2.a(spacing, a0.a_2.B, composerImpl, 6);
            int compositeKeyHash = composerImpl.P_3;
            i0_2 currentCompositionLocalMap = composerImpl.m();
            a0.l_2 materializedModifier = m_2.d(composerImpl, modifier);
            z0.j.p.getClass();
            n_2 constructorFn = z0.i_2.b;
            composerImpl.W();
            if (composerImpl.O_3) {
                composerImpl.l(constructorFn);
            } else {
                composerImpl.f0();
            }
            O.d_2.R(composerImpl, z0.i_2.e, measurePolicy);
            O.d_2.R(composerImpl, z0.i_2.d, currentCompositionLocalMap);
            h_2 setCompositeKeyHash = z0.i_2.f;
            if (composerImpl.O_3 || !j.a(composerImpl.I(), compositeKeyHash)) {
                z0_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            O.d_2.R(composerImpl, z0.i_2.c, materializedModifier);
            // 54 fills both bit groups (54 & 14 = 6, 54 & 112 = 48), so TextWithTitle makes no f
            // calls, and because 54 & 91 = 18 it skips whenever its z() holds.
            TextWithTitle("Date", "26 September 2024", composerImpl, 54);
            TextWithTitle("Another Date", "26 September 2024 26 September 2024 26 September 2024 26 September 2024 26 September 2024 26 September 2024 26 September 2024", composerImpl, 54);
            composerImpl.q(true);
        } else {
            composerImpl.N();
        }
        n0_2 updateScope = composerImpl.s();
        if (updateScope != null) {
            updateScope.d = new PreviewDispatcher(changed, 6);
        }
    }
}
