/*
 * Draws one bottom bar entry: a clickable painter image followed by its label, both inside one
 * layout node. Defaults bits 4 and 8 discard color and onClick. A missing colour falls back to the
 * consolidated secondary text colour, and a missing click falls back to
 * BottomBarDefaults.defaultOnClick. The preview passes a drawable resource, the label "Home" and
 * defaults 12, so both fallbacks apply.
 */
package com.zalletor.sga.simsParent.shared.scaffolding;

import B.d_2;
import B.f_2;
import B.q_2;

import E4.u0_2;

import O.i0_2;
import O.k;
import O.l_2;
import O.n0_2;
import O.p_2;

import a0.i_2;
import a0.m_2;

import androidx.fragment.app.z0_2;

import com.zalletor.sga.theme.ColorKt;

import f6.a_2;

import g6.j;

import h0.s_2;

import app.reports.ComposableInvoker;

import m0.b_2;

import previews.BottomBarDefaults;

import recompose.RecomposeLambda;

import z0.h_2;
import z0.n_2;

public final class ConsolidatedBottomBarItemKt {
    public static final void ConsolidatedBottomBarItem_drOMvmE(b_2 painter, String contentDescription, s_2 color, a_2 onClick, l_2 composer, int changed, int defaults) {
        s_2 consolidated_SecondaryTextColor;
        j.f("painter", painter);
        j.f("contentDescription", contentDescription);
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(-1920073939);
        // Defaults bit 4 drops the color argument even when it is non-null.
        if ((defaults & 4) != 0) {
            consolidated_SecondaryTextColor = null;
        } else {
            consolidated_SecondaryTextColor = color;
        }
        a_2 clickAction = (defaults & 8) != 0 ? BottomBarDefaults.defaultOnClick : onClick;
        a0.l_2 rowModifier = androidx.compose.foundation.layout.b_2.g(i_2.a, 16);
        a0.b_2 vertical = a0.a_2.C;
        d_2 horizontalArrangement = B.i_2.a;
        B.s_2 measurePolicy = q_2.a(new f_2(8), vertical, composerImpl, 54);
        int compositeKeyHash = composerImpl.P_3;
        i0_2 localMap = composerImpl.m();
        a0.l_2 materialized = m_2.d(composerImpl, rowModifier);
        z0.j.p.getClass();
        n_2 constructor = z0.i_2.b;
        composerImpl.W();
        if (composerImpl.O_3) {
            composerImpl.l(constructor);
        } else {
            composerImpl.f0();
        }
        O.d_2.R(composerImpl, z0.i_2.e, measurePolicy);
        O.d_2.R(composerImpl, z0.i_2.d, localMap);
        h_2 setKeyHash = z0.i_2.f;
        if (composerImpl.O_3 || !j.a(composerImpl.I(), Integer.valueOf(compositeKeyHash))) {
            z0_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
        }
        O.d_2.R(composerImpl, z0.i_2.c, materialized);
        // Remembered interaction source for the clickable icon
        composerImpl.S(527971290);
        // A new A.i_2 is created only when I() returns k.a, and it is then passed to c0. The
        // instance becomes the first argument of the click modifier, with clickAction as the
        // second.
        Object remembered = composerImpl.I();
        if (remembered == k.a) {
            remembered = new A.i_2();
            composerImpl.c0(remembered);
        }
        A.i_2 interactionSource = (A.i_2) remembered;
        composerImpl.q(false);
        // (changed & 112) keeps contentDescription's slot where it is, because it is the second
        // argument here too. With the preview's 56, this passes 48 | 8 = 56.
        o4.a_2.a(painter, contentDescription, androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.d(interactionSource, clickAction), 24), null, null, 0.0f, null, composerImpl, (changed & 112) | 8);
        long fontSize = u0_2.p(12);
        long lineHeight = u0_2.p(16);
        // Field a of a non-null color takes priority over the theme colour.
        long consolidated_SecondaryTextColor2 = consolidated_SecondaryTextColor != null ? consolidated_SecondaryTextColor.a : ColorKt.getConsolidated_SecondaryTextColor();
        // (changed >> 3) & 14 moves contentDescription's slot down to this call's first-parameter
        // slot. For the preview's 56 this gives 7 & 14 = 6, and then 6 | 3072 = 3078.
        M.i0_2.b(contentDescription, null, consolidated_SecondaryTextColor2, fontSize, null, null, null, 0L, null, new R0.f_2(3), lineHeight, 0, false, 0, 0, null, null, composerImpl, (changed >> 3) & 14 | 3072, 6, 129522);
        composerImpl.q(true);
        n0_2 recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            // The callback receives the resolved color and clickAction rather than the raw
            // arguments.
            recomposeScope.d = new ComposableInvoker(painter, contentDescription, consolidated_SecondaryTextColor, clickAction, changed, defaults, 3);
        }
    }

    public static final void ConsolidatedBottomBarItemPreview(l_2 composer, int changed) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(651160326);
        if (changed != 0 || !composerImpl.z()) {
            ConsolidatedBottomBarItem_drOMvmE(Q6.d_2.v(composerImpl, 2131165431), "Home", null, null, composerImpl, 56, 12);
        } else {
            composerImpl.N();
        }
        n0_2 recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new RecomposeLambda(changed, 11);
        }
    }
}
