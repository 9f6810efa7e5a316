/*
 * Lays out a page from a top bar, a bottom bar and content, and adds a preview that feeds it
 * canned pieces. ConsolidatedAppPage folds per-argument flags into dirty and builds a default g_2
 * when scaffoldState is not supplied. It then calls Z_2.b with a modifier from scaffoldState.e()
 * and with the content wrapped by b_2.c. ComposableInvoker re-invokes it with the original changed
 * and defaults.
 */
package com.zalletor.sga.simsParent.shared.scaffolding;

import C.g_2;

import M.Z_2;
import M.l0_2;
import M.m0_2;
import M.v_2;

import O.l_2;
import O.n0_2;
import O.p_2;

import W.b_2;

import androidx.compose.ui.input.nestedscroll.a_2;

import callbacks.ListContent;

import f6.e_2;
import f6.f_2;

import g6.j;

import app.reports.ComposableInvoker;

import java.util.List;

import recompose.RecomposeLambda;

import wrappers.ContentWrapper;

public final class ConsolidatedAppPageKt {
    public static final void ConsolidatedAppPage(e_2 topBar, e_2 bottomBar, l0_2 scaffoldState, f_2 content, l_2 composer, int changed, int defaults) {
        j.f("topBar", topBar);
        j.f("bottomBar", bottomBar);
        j.f("content", content);
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(503271065);
        // Each parameter owns three bits of dirty: topBar 2..14, bottomBar 16..112, scaffoldState
        // 128..896 and content 1024..7168. A set defaults bit fills the whole slot, for example
        // changed | 6 for topBar.
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? (composerImpl.h(topBar) ? 4 : 2) | changed : changed;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.h(bottomBar) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.f(scaffoldState) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.h(content) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the result when every h()/f() check returned false. A single true
        // check, for example topBar giving 4, makes the masked value differ, so the body runs
        // whatever z() returns.
        if ((dirty & 5851) != 1170 || !composerImpl.z()) {
            composerImpl.P();
            if ((changed & 1) == 0 || composerImpl.y()) {
                // No scroll behaviour passed: create the default one
                if ((defaults & 4) != 0) {
                    m0_2 scrollState = M.p_2.g(composerImpl);
                    composerImpl.T(286497075);
                    scaffoldState = new g_2(scrollState, v_2.z);
                    composerImpl.q(false);
                    // -897 is ~896, which clears scaffoldState's slot because the argument was
                    // just replaced.
                    dirty &= -897;
                }
            } else {
                composerImpl.N();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            }
            composerImpl.r();
            a0.l_2 modifier = a_2.a(scaffoldState.e(), null);
            W.a_2 contentLambda = b_2.c(-1649035094, composerImpl, new ContentWrapper(4, content));
            // A shift of 3 moves topBar's slot (dirty & 14) to 112 and bottomBar's slot (dirty &
            // 112) to 896, matching Z_2.b's second and third parameters.
            int shifted = dirty << 3;
            Z_2.b(modifier, topBar, bottomBar, null, null, 0, 0L, 0L, null, contentLambda, composerImpl, 805306368 | (shifted & 112) | (shifted & 896));
        } else {
            composerImpl.N();
        }
        n0_2 recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableInvoker(topBar, bottomBar, scaffoldState, content, changed, defaults, 2);
        }
    }

    public static final void ConsolidatedAppScaffoldingPreview(l_2 composer, int changed) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(1285332879);
        if (changed != 0 || !composerImpl.z()) {
            ComposableSingletons$ConsolidatedAppPageKt singletons = ComposableSingletons$ConsolidatedAppPageKt.INSTANCE;
            List list = t3.a_2.v(singletons.getLambda_1$app_liveRelease());
            // Here changed 3126 is 6 + 48 + 3072, and defaults 4 makes ConsolidatedAppPage replace
            // the null scaffoldState with its default.
            ConsolidatedAppPage(singletons.getLambda_3$app_liveRelease(), b_2.c(-1252333057, composerImpl, new ListContent(1, list)), null, singletons.getLambda_4$app_liveRelease(), composerImpl, 3126, 4);
        } else {
            composerImpl.N();
        }
        n0_2 recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new RecomposeLambda(changed, 10);
        }
    }
}
