/*
 * Draws the More entry of the bottom bar, plus a preview of its active state. MoreBarItem follows
 * the same steps as the Home item: the active flag picks icon and tint, and a click lambda
 * navigates to MoreScreenParams.INSTANCE. It calls ConsolidatedBottomBarItem_drOMvmE and ends by
 * storing a BarItemUpdate with 1, not 0, as its last argument.
 */
package com.zalletor.sga.simsParent.shared.scaffolding.bottomItems;

import E3.c_2;

import baritems.BarItemUpdate;

import O.l_2;
import O.n0_2;
import O.p_2;

import Q6.d_2;

import Y1.T_2;
import Y1.r;

import com.zalletor.sga.simsParent.shared.scaffolding.ConsolidatedBottomBarItemKt;
import com.zalletor.sga.theme.ColorKt;

import h0.s_2;

import m0.b_2;

import previews.PreviewUpdater;

public final class MoreBarItemKt {
    public static final void ActiveMoreBarItemPreview(l_2 composer, final int changed) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(709257073);
        if (changed == 0 && composerImpl.z()) {
            composerImpl.N();
        } else {
            // The preview passes active true, a navController from c_2.B with an empty array,
            // changed 70 and defaults 0.
            MoreBarItem(true, c_2.B(new T_2[0], composerImpl), composerImpl, 70, 0);
        }
        n0_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new PreviewUpdater(changed, 16);
        }
    }

    public static final void MoreBarItem(boolean active, r navController, l_2 composer, final int changed, final int defaults) {
        boolean isActive;
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(908600568);
        // Bit 1 of defaults forces the item inactive, whatever active holds.
        if ((defaults & 1) != 0) {
            isActive = false;
        } else {
            isActive = active;
        }
        // A new lambda is built on each call; it captures navController and returns S5.x_2.a once
        // navigation to the More screen is requested.
        f6.a_2 barItemClick = () -> { navController.navigate(com.zalletor.sga.simsParent.more.MoreScreenParams.INSTANCE); return S5.x_2.a; };
        // Separate icon resources for the active and inactive state
        b_2 icon;
        if (isActive) {
            composerImpl.S(-1951393410);
            icon = d_2.v(composerImpl, 2131165378);
        } else {
            composerImpl.S(-1951391625);
            icon = d_2.v(composerImpl, 2131165377);
        }
        composerImpl.q(false);
        // Active items take the branding background colour and inactive ones the toolbar icon
        // colour; the label is fixed as "More".
        ConsolidatedBottomBarItemKt.ConsolidatedBottomBarItem_drOMvmE(icon, "More", new s_2(isActive ? ColorKt.getConsolidated_DefaultBrandingBackground() : ColorKt.getConsolidated_ToolbarIconColor()), barItemClick, composerImpl, 56, 0);
        n0_2 scope = composerImpl.s();
        if (scope != null) {
            // It captures the resolved isActive with the original changed and defaults; the
            // trailing 1 distinguishes it from the Home item's 0.
            scope.d = new BarItemUpdate(isActive, navController, changed, defaults, 1);
        }
    }
}
