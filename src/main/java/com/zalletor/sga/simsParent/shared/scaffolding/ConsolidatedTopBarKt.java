/*
 * Draws a standard top bar around caller-supplied title content, plus a preview.
 * ConsolidatedTopBar encodes content, navigationIcon and actions into dirty from changed and
 * defaults, just as the large bar does. Unless skipped, it applies the defaults and builds a
 * scroll behavior from the top-bar state. It then derives colours from the colour scheme and
 * passes everything to M.p_2.a. The run ends by storing a TopBarRecomposer with the resolved
 * arguments on the scope.
 */
package com.zalletor.sga.simsParent.shared.scaffolding;

import C.g_2;

import barslots.BarActionsContent;
import barslots.BarDefaults;
import barslots.BarNavigationContent;

import M.k0_2;
import M.m0_2;
import M.u_2;
import M.v_2;
import M.w_2;

import N.k;

import O.l_2;
import O.n0_2;
import O.p_2;

import W.b_2;

import android.annotation.SuppressLint;

import com.zalletor.sga.theme.ColorKt;

import f6.a_2;
import f6.e_2;

import h0.s_2;

import previews.PreviewUpdater;

import topbar.TopBarRecomposer;

public final class ConsolidatedTopBarKt {
    public static final void ConsolidatedTopBar(@SuppressLint("ComposableLambdaParameterPosition") e_2 content,
            a_2 navigationIcon, a_2 actions, l_2 composer, int changed, int defaults) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(-1284920724);
        int dirty;
        // Slots are content 0xe, navigationIcon 0x70 and actions 0x380; defaults bits 1, 2 and 4
        // mark each one as omitted.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.h(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int navigationIconDefault = defaults & 2;
        a_2 currentNavigationIcon;
        if (navigationIconDefault != 0) {
            dirty |= 0x30;
            currentNavigationIcon = navigationIcon;
        } else if ((changed & 0x70) == 0) {
            currentNavigationIcon = navigationIcon;
            dirty |= composerImpl.h(navigationIcon) ? 32 : 16;
        } else {
            currentNavigationIcon = navigationIcon;
        }
        int actionsDefault = defaults & 4;
        a_2 currentActions;
        if (actionsDefault != 0) {
            dirty |= 0x180;
            currentActions = actions;
        } else if ((changed & 0x380) == 0) {
            currentActions = actions;
            dirty |= composerImpl.h(actions) ? 256 : 128;
        } else {
            currentActions = actions;
        }
        // 0x2db keeps bit 0 and the low two bits of the three slots, and 146 is 2|16|128. The skip
        // needs all three at their low value, bit 0 clear and composerImpl.z() true.
        if ((dirty & 0x2db) == 146 && composerImpl.z()) {
            composerImpl.N();
        } else {
            // Unlike the large bar, defaults are reapplied on every run that is not skipped, with
            // no check of bit 0 of changed.
            if (navigationIconDefault != 0) {
                currentNavigationIcon = null;
            }
            if (actionsDefault != 0) {
                currentActions = BarDefaults.TOP_BAR_ACTIONS;
            }
            m0_2 topBarState = M.p_2.g(composerImpl);
            composerImpl.T(286497075);
            v_2 canScroll = v_2.z;
            // A new g_2 is built on each run from the current topBarState and v_2.z.
            g_2 scrollBehavior = new g_2(topBarState, canScroll);
            composerImpl.q(false);
            long transparentColor = s_2.c;
            long consolidated_PrimaryTextColor = ColorKt.getConsolidated_PrimaryTextColor();
            composerImpl.T(1896017784);
            long fallbackColor = s_2.g;
            u_2 colorScheme = (u_2) composerImpl.k(w_2.a);
            // Default top bar colours, cached on the colour scheme
            k0_2 defaultColors = colorScheme.L;
            // Built once per colour scheme and stored in its L field, with the same
            // scrolled-container choice as the large bar but using the N.j colour tokens.
            if (defaultColors == null) {
                int titleColorToken = N.j.a;
                long containerColor = w_2.d(colorScheme, 35);
                long scrolledContainerColor = s_2.c(w_2.d(colorScheme, 35), colorScheme.p)
                        ? w_2.f(colorScheme, k.c) : w_2.d(colorScheme, 35);
                long navigationIconColor = w_2.d(colorScheme, N.j.b);
                long titleColor = w_2.d(colorScheme, N.j.a);
                long actionIconColor = w_2.d(colorScheme, N.j.c);
                defaultColors = new k0_2(containerColor, scrolledContainerColor, navigationIconColor, titleColor,
                        actionIconColor);
                colorScheme.L = defaultColors;
            }
            // Differs from the large bar: the scrolled container takes fallbackColor and only the
            // resting container is transparent.
            k0_2 topBarColors = defaultColors.b(transparentColor, fallbackColor, fallbackColor,
                    consolidated_PrimaryTextColor, fallbackColor);
            composerImpl.q(false);
            // Only the content slot (dirty & 0xe) is forwarded, ORed with 0xd80; the other slots
            // are not passed on.
            M.p_2.a(content, null, b_2.c(-213226459, composerImpl, new BarNavigationContent(currentNavigationIcon, 1)),
                    b_2.c(2079810652, composerImpl, new BarActionsContent(currentActions, 1)), null, topBarColors,
                    scrollBehavior, composerImpl, dirty & 0xe | 0xd80);
        }
        n0_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new TopBarRecomposer(content, currentNavigationIcon, currentActions, changed, defaults, 2);
        }
    }

    public static final void ConsolidatedTopBarPreview(l_2 composer, int changed) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(1418359556);
        if (changed == 0 && composerImpl.z()) {
            composerImpl.N();
        } else {
            // defaults 6 omits navigationIcon and actions; changed 6 fills the content slot, so no
            // comparison is made.
            ConsolidatedTopBar(ComposableSingletons$ConsolidatedTopBarKt.INSTANCE.getLambda_1$app_liveRelease(), null,
                    null, composerImpl, 6, 6);
        }
        n0_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new PreviewUpdater(changed, 14);
        }
    }
}
