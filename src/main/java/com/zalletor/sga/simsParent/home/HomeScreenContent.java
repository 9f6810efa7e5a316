/*
 * Two-argument function object that takes a composer and an int and calls one screen composable
 * with the stored nav controller, view model, logger and store owner. The variant field picks the
 * screen, and every other field is forwarded unchanged except changed, which gains bit 0.
 */
package com.zalletor.sga.simsParent.home;

import O.l_2;

import S5.x_2;

import Y1.r;

import androidx.lifecycle.w_2;

import com.zalletor.sga.simsParent.logging.Logger;

// Recomposes the loading home screen (variant 0) or the multi members screen (any other variant).
public final class HomeScreenContent extends g6.k implements f6.e_2 {
    public final int variant;
    public final r navController;
    public final HomeViewModel viewModel;
    public final Logger logger;
    public final w_2 storeOwner;
    public final int changed;
    public final int flags;

    public HomeScreenContent(r navController, HomeViewModel viewModel, Logger logger, w_2 storeOwner, int changed, int flags, int variant) {
        // Arity 2 matches the composer and the int that d receives.
        super(2);
        this.variant = variant;
        this.navController = navController;
        this.viewModel = viewModel;
        this.logger = logger;
        this.storeOwner = storeOwner;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                l_2 composer = (l_2) obj;
                ((Number) obj2).intValue();
                // changed | 1 forces bit 0 on before the value goes to O.d_2.U, so 6 becomes 7 and
                // 7 stays 7. The boxed obj2 is unboxed, but its value is never used.
                LoadingHomeScreenKt.LoadingHomeScreen(this.navController, this.viewModel, this.logger, this.storeOwner, composer, O.d_2.U(this.changed | 1), this.flags);
                return x_2.a;
            }
            default: {
                l_2 composer = (l_2) obj;
                ((Number) obj2).intValue();
                MultiMembersScreenKt.MultiMembersScreen(this.navController, this.viewModel, this.logger, this.storeOwner, composer, O.d_2.U(this.changed | 1), this.flags);
                return x_2.a;
            }
        }
    }
}
