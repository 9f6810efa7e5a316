/*
 * Sets up navigation: Navigation gets navController from c_2.B, reads the Android Context and
 * keeps two state holders across calls, a text starting empty and an f_2 starting at 3. Both
 * states feed TopBarTitleLambda for the content, and together with SettingsDialogAction,
 * navController and a DispatchLambda they are packed into one o_2 passed to u0_2.c with
 * LoadingHomeScreenParams.INSTANCE. The static helpers below read and write such holders,
 * unwrapping f_2 to its int field a and wrapping ints back.
 */
package com.zalletor.sga.simsParent.navigation;

import B.o_2;

import app.dispatch.DispatchLambda;

import E3.c_2;

import E4.u0_2;

import O.Y_2;
import O.d_2;
import O.k;
import O.l_2;
import O.n0_2;
import O.p_2;

import R0.f_2;

import W.a_2;
import W.b_2;

import Y1.G_2;
import Y1.T_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentActivity;

import com.zalletor.sga.simsParent.home.LoadingHomeScreenParams;

public final class NavigationKt {
    public static final void Navigation(l_2 composer, int changed) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(-1724967241);
        if (changed == 0 && composerImpl.z()) {
            composerImpl.N();
        } else {
            G_2 navController = c_2.B(new T_2[0], composerImpl);
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            // activity is null when the Context is not a FragmentActivity. SettingsDialogAction
            // receives it either way.
            FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
            // Each state is read with I() inside its own S(...) group closed by q(false); when the
            // value equals the k.a marker, a new holder is made with d_2.K and passed to c0,
            // otherwise the earlier holder is reused.
            composerImpl.S(1888627854);
            Object cachedText = composerImpl.I();
            O.T_2 empty = k.a;
            O.T_2 policy = O.T_2.v;
            if (cachedText == empty) {
                cachedText = d_2.K("", policy);
                composerImpl.c0(cachedText);
            }
            Y_2 textState = (Y_2) cachedText;
            composerImpl.q(false);
            composerImpl.S(1888629564);
            Object cachedAlign = composerImpl.I();
            if (cachedAlign == empty) {
                cachedAlign = d_2.K(new f_2(3), policy);
                composerImpl.c0(cachedAlign);
            }
            Y_2 alignState = (Y_2) cachedAlign;
            composerImpl.q(false);
            app.navigation.compose.SettingsDialogAction activityAction = new app.navigation.compose.SettingsDialogAction(activity);
            // DispatchLambda gets tag 8 and navController; the same navController also goes
            // directly to u0_2.c and into o_2.
            DispatchLambda navigateAction = new DispatchLambda(8, navController);
            a_2 content = b_2.c(1800785175, composerImpl, new app.navigation.compose.TopBarTitleLambda(textState, alignState));
            u0_2.c(navController, LoadingHomeScreenParams.INSTANCE, null, null, null, null, null, null, null, null, null, new o_2(textState, alignState, content, activityAction, navController, navigateAction, 1), composerImpl, 56, 0);
        }
        n0_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new G5.b_2(changed, 2);
        }
    }

    public static final String Navigation$lambda$1(runtime.MutableState state) {
        return (String) state.getValue();
    }

    public static final void Navigation$lambda$2(runtime.MutableState state, String value) {
        state.setValue(value);
    }

    /**
     * Returns the raw int stored in the f_2; Navigation$lambda$5 does the reverse by storing a new
     * f_2 around the given int.
     */
    public static final int Navigation$lambda$4(Y_2 state) {
        return ((f_2) state.getValue()).a;
    }

    public static final void Navigation$lambda$5(runtime.MutableState state, int value) {
        state.setValue(new f_2(value));
    }
}
