/*
 * Shows a loading indicator in a single layout node, plus a preview that only calls it.
 * LoadingComponent either calls N() or sets up the node and emits one O_2.a call inside it. Both
 * paths then register a RecomposeLambda with tag 6 on the scope returned by s(). The preview has
 * the same shape, uses tag 7 and forwards 0 as changed.
 */
package com.zalletor.sga.simsParent.shared.pagecomponents;

import B.m_2;

import M.O_2;
import M.u_2;
import M.w_2;

import O.T0_2;
import O.d_2;
import O.i0_2;
import O.l_2;
import O.n0_2;
import O.p_2;

import a0.a_2;
import a0.i_2;

import androidx.compose.foundation.layout.b_2;
import androidx.fragment.app.z0_2;

import recompose.RecomposeLambda;

import x0.F_2;

import z0.h_2;
import z0.j;
import z0.n_2;

public final class LoadingComponentKt {
    public static final void LoadingComponent(l_2 composer, int changed) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(-1446661239);
        // A non-zero changed always runs the body; only a changed of 0 lets z() decide to go to
        // N() instead.
        if (changed == 0 && composerImpl.z()) {
            composerImpl.N();
        } else {
            i_2 companion = i_2.a;
            F_2 measurePolicy = m_2.e(a_2.u);
            int compositeKeyHash = composerImpl.P_3;
            i0_2 localMap = composerImpl.m();
            a0.l_2 materialized = a0.m_2.d(composerImpl, b_2.c);
            j.p.getClass();
            n_2 constructor = z0.i_2.b;
            composerImpl.W();
            // O_3 chooses between l(constructor), which uses z0.i_2.b, and f0(). The four setter
            // calls below run on both paths.
            if (composerImpl.O_3) {
                composerImpl.l(constructor);
            } else {
                composerImpl.f0();
            }
            d_2.R(composerImpl, z0.i_2.e, measurePolicy);
            d_2.R(composerImpl, z0.i_2.d, localMap);
            h_2 setKeyHash = z0.i_2.f;
            // The key hash is written only on the O_3 path, or when the value returned by I()
            // differs from compositeKeyHash.
            if (composerImpl.O_3 || !g6.j.a(composerImpl.I(), Integer.valueOf(compositeKeyHash))) {
                z0_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            d_2.R(composerImpl, z0.i_2.c, materialized);
            T0_2 colorsLocal = w_2.a;
            // Both colours come from the same w_2.a lookup: field f goes to the indicator and
            // field r to the fourth argument. The modifier is b_2.m(companion, 64).
            ProgressIndicatorCall:
            O_2.a(b_2.m(companion, 64), ((u_2) composerImpl.k(colorsLocal)).f, 0.0f, ((u_2) composerImpl.k(colorsLocal)).r, 0, composerImpl, 6);
            composerImpl.q(true);
        }
        n0_2 recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new RecomposeLambda(changed, 6);
        }
    }

    public static final void LoadingComponentPreview(l_2 composer, int changed) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(132028083);
        if (changed != 0 || !composerImpl.z()) {
            LoadingComponent(composerImpl, 0);
        } else {
            composerImpl.N();
        }
        n0_2 recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new RecomposeLambda(changed, 7);
        }
    }
}
