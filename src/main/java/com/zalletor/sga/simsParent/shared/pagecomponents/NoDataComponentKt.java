/*
 * Shows an empty state: an outer layout node holding an inner node that places an icon above a
 * string resource, both in the consolidated secondary text colour. NoDataComponent builds the
 * outer node from m_2.e(a_2.u), then the inner one from q_2.a(B.i_2.c, a_2.C, ...). Both nodes
 * reuse the same constructor and setter handles. The icon vector is kept in the static field
 * o4.b_2.a, so its path list is assembled only while that field is null. The main function
 * registers tag 8 and the preview registers tag 9.
 */
package com.zalletor.sga.simsParent.shared.pagecomponents;

import B.m_2;
import B.q_2;
import B.s_2;

import H0.D_2;

import M.H_2;

import O.d_2;
import O.i0_2;
import O.l_2;
import O.n0_2;
import O.p_2;

import a0.a_2;
import a0.i_2;

import androidx.compose.foundation.layout.b_2;
import androidx.fragment.app.z0_2;

import com.zalletor.sga.theme.ColorKt;
import com.zalletor.sga.theme.TypeKt;

import h0.O_2;

import java.util.ArrayList;

import n0.G_2;
import n0.e_2;
import n0.f_2;
import n0.k;
import n0.t_2;
import n0.x_2;
import n0.z_2;

import recompose.RecomposeLambda;

import x0.F_2;

import z0.h_2;
import z0.j;
import z0.n_2;

public final class NoDataComponentKt {
    public static final void NoDataComponent(l_2 composer, int changed) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(-894234499);
        // The test is the reverse of the loading component's: the body runs when changed is
        // non-zero or z() is false, and otherwise N() is called.
        if (changed != 0 || !composerImpl.z()) {
            i_2 companion = i_2.a;
            a0.l_2 boxModifier = b_2.l(b_2.c, 128);
            F_2 boxMeasurePolicy = m_2.e(a_2.u);
            int boxKeyHash = composerImpl.P_3;
            i0_2 boxLocalMap = composerImpl.m();
            a0.l_2 boxMaterialized = a0.m_2.d(composerImpl, boxModifier);
            j.p.getClass();
            n_2 constructor = z0.i_2.b;
            composerImpl.W();
            if (composerImpl.O_3) {
                composerImpl.l(constructor);
            } else {
                composerImpl.f0();
            }
            // These handles are held in locals because the inner node applies the same ones in the
            // same order: measure policy, local map, key hash, then materialized modifier.
            h_2 setMeasurePolicy = z0.i_2.e;
            d_2.R(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            h_2 setLocalMap = z0.i_2.d;
            d_2.R(composerImpl, setLocalMap, boxLocalMap);
            h_2 setKeyHash = z0.i_2.f;
            if (composerImpl.O_3 || !g6.j.a(composerImpl.I(), Integer.valueOf(boxKeyHash))) {
                z0_2.r(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            h_2 setModifier = z0.i_2.c;
            d_2.R(composerImpl, setModifier, boxMaterialized);
            a0.b_2 alignment = a_2.C;
            // The inner node pairs this policy with b_2.a as its modifier, while the outer node
            // used b_2.l(b_2.c, 128).
            s_2 columnMeasurePolicy = q_2.a(B.i_2.c, alignment, composerImpl, 48);
            int columnKeyHash = composerImpl.P_3;
            i0_2 columnLocalMap = composerImpl.m();
            a0.l_2 columnMaterialized = a0.m_2.d(composerImpl, b_2.a);
            composerImpl.W();
            if (composerImpl.O_3) {
                composerImpl.l(constructor);
            } else {
                composerImpl.f0();
            }
            d_2.R(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            d_2.R(composerImpl, setLocalMap, columnLocalMap);
            if (composerImpl.O_3 || !g6.j.a(composerImpl.I(), Integer.valueOf(columnKeyHash))) {
                z0_2.r(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            d_2.R(composerImpl, setModifier, columnMaterialized);
            // Build the info icon once and cache it for later calls
            f_2 imageVector = o4.b_2.a;
            // The vector is named "Outlined.Info" and filled with one solid colour from h0.s_2.b.
            // The colour passed to H_2.a below is a separate argument.
            if (imageVector == null) {
                e_2 imageVectorBuilder = new e_2("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = G_2.a;
                O_2 solidColor = new O_2(h0.s_2.b);
                ArrayList arrayList = new ArrayList(32);
                arrayList.add(new n0.n_2(11.0f, 7.0f));
                arrayList.add(new t_2(2.0f));
                arrayList.add(new z_2(2.0f));
                arrayList.add(new t_2(-2.0f));
                // One n0.j.c instance is added four times, once after each subpath.
                n0.j closePath = n0.j.c;
                arrayList.add(closePath);
                arrayList.add(new n0.n_2(11.0f, 11.0f));
                arrayList.add(new t_2(2.0f));
                arrayList.add(new z_2(6.0f));
                arrayList.add(new t_2(-2.0f));
                arrayList.add(closePath);
                arrayList.add(new n0.n_2(12.0f, 2.0f));
                arrayList.add(new k(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f));
                arrayList.add(new x_2(4.48f, 10.0f, 10.0f, 10.0f));
                arrayList.add(new x_2(10.0f, -4.48f, 10.0f, -10.0f));
                arrayList.add(new n0.p_2(17.52f, 2.0f, 12.0f, 2.0f));
                arrayList.add(closePath);
                arrayList.add(new n0.n_2(12.0f, 20.0f));
                arrayList.add(new n0.s_2(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f));
                arrayList.add(new x_2(3.59f, -8.0f, 8.0f, -8.0f));
                arrayList.add(new x_2(8.0f, 3.59f, 8.0f, 8.0f));
                arrayList.add(new x_2(-3.59f, 8.0f, -8.0f, 8.0f));
                arrayList.add(closePath);
                // e_2.a receives the builder, the path list and the solid colour. b() is called
                // only after that, and its result is the value that gets cached.
                e_2.a(imageVectorBuilder, arrayList, solidColor);
                imageVector = imageVectorBuilder.b();
                o4.b_2.a = imageVector;
            }
            long consolidated_SecondaryTextColor = ColorKt.getConsolidated_SecondaryTextColor();
            // The icon gets the content description "Info" and a modifier that wraps
            // b_2.l(companion, 40) in b_2.k, with 8 as the fourth float.
            H_2.a(imageVector, "Info", b_2.k(b_2.l(companion, 40), 0.0f, 0.0f, 0.0f, 8, 7), consolidated_SecondaryTextColor, composerImpl, 3504, 0);
            // The label comes from a string resource through Q6.l_2.K. It is styled with field g
            // of the app typography and drawn in the same colour as the icon.
            String text = Q6.l_2.K(composerImpl, 2131820845);
            D_2 textStyle = TypeKt.getTypography().g;
            long consolidated_SecondaryTextColor2 = ColorKt.getConsolidated_SecondaryTextColor();
            M.i0_2.b(text, null, consolidated_SecondaryTextColor2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 384, 0, 65530);
            // There is one q(true) for each of the two W() setups above, inner first; dropping one
            // leaves the calls unbalanced.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.N();
        }
        n0_2 recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new RecomposeLambda(changed, 8);
        }
    }

    public static final void NoDataComponentPreview(l_2 composer, int changed) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(178222301);
        if (changed != 0 || !composerImpl.z()) {
            NoDataComponent(composerImpl, 0);
        } else {
            composerImpl.N();
        }
        n0_2 recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new RecomposeLambda(changed, 9);
        }
    }
}
