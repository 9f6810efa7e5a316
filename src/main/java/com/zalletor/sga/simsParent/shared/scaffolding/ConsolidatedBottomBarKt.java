/*
 * Lays out a bar as one layout node and calls each icon lambda inside it in list order, passing
 * flags 0. The node modifier applies background colour s_2.c and shape H_2.a to b_2.a, and
 * measurement uses M_2.a(i_2.f, a0.a_2.z, ...). There is no z()/N() path here, so the body runs on
 * every call. BottomBarUpdate captures changed together with the same icons list.
 */
package com.zalletor.sga.simsParent.shared.scaffolding;

import B.M_2;
import B.O_2;
import B.i_2;

import I3.z_2;

import O.d_2;
import O.i0_2;
import O.l_2;
import O.n0_2;
import O.p_2;

import a0.m_2;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.b_2;
import androidx.fragment.app.z0_2;

import callbacks.BottomBarUpdate;

import f6.e_2;

import g6.j;

import h0.H_2;
import h0.s_2;

import java.util.List;

import recompose.RecomposeLambda;

import z0.h_2;
import z0.n_2;

public final class ConsolidatedBottomBarKt {
    public static final void ConsolidatedBottomBar(List<? extends e_2> icons, l_2 composer, int changed) {
        j.f("icons", icons);
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(1359545636);
        long background = s_2.c;
        z_2 shape = H_2.a;
        a0.l_2 barModifier = a_2.b(b_2.a, background, shape);
        O_2 measurePolicy = M_2.a(i_2.f, a0.a_2.z, composerImpl, 6);
        int compositeKeyHash = composerImpl.P_3;
        i0_2 localMap = composerImpl.m();
        a0.l_2 materialized = m_2.d(composerImpl, barModifier);
        z0.j.p.getClass();
        n_2 constructor = z0.i_2.b;
        composerImpl.W();
        if (composerImpl.O_3) {
            composerImpl.l(constructor);
        } else {
            composerImpl.f0();
        }
        d_2.R(composerImpl, z0.i_2.e, measurePolicy);
        d_2.R(composerImpl, z0.i_2.d, localMap);
        h_2 setKeyHash = z0.i_2.f;
        if (composerImpl.O_3 || !j.a(composerImpl.I(), Integer.valueOf(compositeKeyHash))) {
            z0_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
        }
        d_2.R(composerImpl, z0.i_2.c, materialized);
        // An empty list still builds the node, just with nothing added. The loop has to run before
        // the closing q(true) so that the icons are emitted within the node.
        for (e_2 icon : icons) {
            icon.d(composerImpl, 0);
        }
        composerImpl.q(true);
        n0_2 recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new BottomBarUpdate(changed, 4, icons);
        }
    }

    public static final void ConsolidatedBottomBarPreview(l_2 composer, int changed) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(-1982826132);
        if (changed != 0 || !composerImpl.z()) {
            // The preview wraps the single bottomBarItem lambda in a list through t3.a_2.v and
            // passes 6 as changed.
            ConsolidatedBottomBar(t3.a_2.v(ComposableSingletons$ConsolidatedBottomBarKt.INSTANCE.getLambda_1$app_liveRelease()), composerImpl, 6);
        } else {
            composerImpl.N();
        }
        n0_2 recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new RecomposeLambda(changed, 12);
        }
    }
}
