/*
 * Draws a large top bar whose title shrinks and lightens as the bar collapses, plus a preview.
 * ConsolidatedLargeTopBar packs each parameter's change state into the int dirty, using the
 * caller's changed and defaults masks. It skips the body when those states allow it; otherwise it
 * fills in omitted arguments and reads the collapsed fraction from the scroll behavior. That
 * fraction becomes a font-size state and a font-weight state, which are handed with the colours
 * and slot lambdas to M.p_2.b. Each run ends by storing a LargeTopBarRecomposer built from the
 * resolved arguments on the returned scope. The preview renders ConsolidatedTopBar, not this large
 * bar.
 */
package com.zalletor.sga.simsParent.shared.scaffolding;

import titles.TopBarTitleLambda;

import E4.u0_2;

import barslots.BarActionsContent;
import barslots.BarDefaults;
import barslots.BarNavigationContent;

import M.C_2;
import M.k0_2;
import M.l0_2;
import M.u_2;
import M.w_2;

import N.i_2;

import O.S0_2;
import O.k;
import O.l_2;
import O.n0_2;
import O.p_2;

import S0.m_2;

import W.b_2;

import com.zalletor.sga.theme.ColorKt;

import f6.a_2;

import h0.s_2;

import largetopbar.LargeTopBarRecomposer;

import previews.PreviewUpdater;

import x.c0_2;
import x.c_2;
import x.f_2;
import x.y0_2;

public final class ConsolidatedLargeTopBarKt {
    public static final void ConsolidatedLargeTopBar(String pageName, a_2 navigationIcon, a_2 actions,
            l0_2 scrollBehavior, l_2 composer, int changed, int defaults) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(-1832460001);
        int dirty;
        // Each parameter owns a 3-bit slot in dirty: pageName 0xe, navigationIcon 0x70, actions
        // 0x380, scrollBehavior 0x1c00. A slot already set in changed is kept as is. An empty slot
        // is filled from the composerImpl.f/h result, for example 4 or 2 for pageName and 32 or 16
        // for navigationIcon.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(pageName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // In defaults, bit 1 marks pageName as omitted, bit 2 navigationIcon, bit 4 actions and
        // bit 8 scrollBehavior; omitted values are replaced further down.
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
        l0_2 currentScrollBehavior;
        if ((changed & 0x1c00) == 0) {
            int scrollBehaviorFlag;
            // An omitted scrollBehavior gets 1024 without any comparison, the same value as a
            // failed comparison.
            if ((defaults & 8) == 0) {
                currentScrollBehavior = scrollBehavior;
                if (composerImpl.f(scrollBehavior)) {
                    scrollBehaviorFlag = 2048;
                } else {
                    scrollBehaviorFlag = 1024;
                }
            } else {
                currentScrollBehavior = scrollBehavior;
                scrollBehaviorFlag = 1024;
            }
            dirty |= scrollBehaviorFlag;
        } else {
            currentScrollBehavior = scrollBehavior;
        }
        // 0x16db keeps bit 0 plus the low two bits of each slot, and 1170 is 2|16|128|1024. The
        // body is therefore skipped only when bit 0 is clear, all four slots hold their low value
        // and composerImpl.z() is true.
        if ((dirty & 0x16db) == 1170 && composerImpl.z()) {
            composerImpl.N();
        } else {
            composerImpl.P();
            // With bit 0 of changed set and y() false, the defaults are not recomputed. Only the
            // scroll slot is cleared when scrollBehavior was omitted, so it forwards as zero.
            if ((changed & 1) != 0 && !composerImpl.y()) {
                composerImpl.N();
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (navigationIconDefault != 0) {
                    currentNavigationIcon = null;
                }
                if (actionsDefault != 0) {
                    currentActions = BarDefaults.LARGE_TOP_BAR_ACTIONS;
                }
                // The built behavior replaces the caller's value, and its slot is cleared so the
                // shifted mask at the M.p_2.b call does not forward stale change bits.
                if ((defaults & 8) != 0) {
                    currentScrollBehavior = C_2.g(M.p_2.g(composerImpl), composerImpl);
                    dirty &= ~0x1c00;
                }
            }
            composerImpl.r();
            // This fraction drives both title size and title weight.
            float collapsedFraction = currentScrollBehavior.getState().a();
            // Title size is interpolated from 30sp to 20sp as the bar collapses
            long expandedFontSize = u0_2.p(30);
            long collapsedFontSize = u0_2.p(20);
            // Both guards throw IllegalArgumentException before any interpolation, the second with
            // a message naming the two unit types.
            if (u0_2.r(expandedFontSize) || u0_2.r(collapsedFontSize)) {
                throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
            }
            if (!m_2.a(S0.l_2.b(expandedFontSize), S0.l_2.b(collapsedFontSize))) {
                String message = ("Cannot perform operation for " + m_2.b(S0.l_2.b(expandedFontSize)) + " and "
                        + m_2.b(S0.l_2.b(collapsedFontSize))).toString();
                throw new IllegalArgumentException(message);
            }
            // 0xff00000000 keeps the unit bits of expandedFontSize, and these are combined with
            // the value u0_2.s returns for the fraction, so the result keeps the expanded size's
            // unit.
            float fontSize = S0.l_2.c(u0_2.t(0xff00000000L & expandedFontSize,
                    u0_2.s(S0.l_2.c(expandedFontSize), S0.l_2.c(collapsedFontSize), collapsedFraction)));
            c0_2 defaultSpec = f_2.a;
            composerImpl.S(1125598679);
            // The size spec is built once and kept in composerImpl; it is rebuilt only when
            // composerImpl.c(0.01F) is true or the stored slot still holds k.a.
            boolean thresholdChanged = composerImpl.c(0.01F);
            Object cachedSpec = composerImpl.I();
            if (thresholdChanged || cachedSpec == k.a) {
                cachedSpec = c_2.m(0.0F, 0.01F, 3);
                composerImpl.c0(cachedSpec);
            }
            c0_2 fontSizeSpec = (c0_2) cachedSpec;
            composerImpl.q(false);
            // The size state is read through ConsolidatedLargeTopBar$lambda$0 as a float; 0.01F is
            // passed both here and to the cached spec.
            S0_2 fontSizeState = f_2.a(fontSize, y0_2.a, fontSizeSpec, 0.01F, "", null, composerImpl, 24576, 0);
            new L0.k(700);
            new L0.k(400);
            // Title weight goes from 700 to 400 as the bar collapses
            int fontWeight = o4.a_2.i(700 + (int) Math.round((double) -300 * collapsedFraction), 1, 1000);
            new L0.k(fontWeight);
            c0_2 fontWeightSpec = f_2.a;
            // The weight state is read through ConsolidatedLargeTopBar$lambda$1 as an int.
            S0_2 fontWeightState = f_2.a(fontWeight, y0_2.b, fontWeightSpec, null, "", null, composerImpl, 24576, 8);
            // These override the defaults: container and scrolled container are transparent,
            // navigation and action icons take s_2.g, and the title takes the primary text colour.
            long transparentColor = s_2.c;
            long consolidated_PrimaryTextColor = ColorKt.getConsolidated_PrimaryTextColor();
            composerImpl.T(-582474442);
            long fallbackColor = s_2.g;
            u_2 colorScheme = (u_2) composerImpl.k(w_2.a);
            // Default large top bar colours, cached on the colour scheme
            k0_2 defaultColors = colorScheme.M;
            // The defaults are built only the first time for a given colour scheme and then stored
            // in its M field, so later calls reuse them. The scrolled container takes
            // w_2.f(colorScheme, N.k.c) when s_2.c(containerColor, colorScheme.p) holds, otherwise
            // it keeps the container colour.
            if (defaultColors == null) {
                float containerElevation = i_2.a;
                long containerColor = w_2.d(colorScheme, 35);
                long scrolledContainerColor = s_2.c(w_2.d(colorScheme, 35), colorScheme.p)
                        ? w_2.f(colorScheme, N.k.c) : w_2.d(colorScheme, 35);
                long navigationIconColor = w_2.d(colorScheme, i_2.d);
                long titleColor = w_2.d(colorScheme, i_2.b);
                long actionIconColor = w_2.d(colorScheme, i_2.e);
                defaultColors = new k0_2(containerColor, scrolledContainerColor, navigationIconColor, titleColor,
                        actionIconColor);
                colorScheme.M = defaultColors;
            }
            k0_2 topBarColors = defaultColors.b(transparentColor, transparentColor, fallbackColor,
                    consolidated_PrimaryTextColor, fallbackColor);
            composerImpl.q(false);
            // dirty << 9 & 0x380000 moves the scrollBehavior slot into the callee's position; for
            // example, a slot of 2048 (0x800) becomes 0x100000. That value is ORed with the fixed
            // 0xd86.
            M.p_2.b(b_2.c(-1954559706, composerImpl, new TopBarTitleLambda(pageName, fontSizeState, fontWeightState, 2)),
                    null, b_2.c(-1467485980, composerImpl, new BarNavigationContent(currentNavigationIcon, 0)),
                    b_2.c(506295323, composerImpl, new BarActionsContent(currentActions, 0)), null, topBarColors,
                    currentScrollBehavior, composerImpl, dirty << 9 & 0x380000 | 0xd86);
        }
        // The scope can be null, and then nothing is stored. Otherwise it holds the resolved icon,
        // actions and behavior, where a defaulted icon is null, along with the original changed
        // and defaults.
        n0_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new LargeTopBarRecomposer(pageName, currentNavigationIcon, currentActions, currentScrollBehavior,
                    changed, defaults, 4);
        }
    }

    /**
     * The cast goes through Number, so any boxed numeric value is accepted; a non-numeric value
     * would throw ClassCastException.
     */
    public static final float ConsolidatedLargeTopBar$lambda$0(S0_2 state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final int ConsolidatedLargeTopBar$lambda$1(S0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final void ConsolidatedLargeTopBarPreview(l_2 composer, int changed) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(625142090);
        // defaults 6 marks navigationIcon and actions as omitted. changed 6 fills the content
        // slot, so the content lambda is never compared.
        if (changed == 0 && composerImpl.z()) {
            composerImpl.N();
        } else {
            ConsolidatedTopBarKt.ConsolidatedTopBar(ComposableSingletons$ConsolidatedLargeTopBarKt.INSTANCE.getLambda_1$app_liveRelease(),
                    null, null, composerImpl, 6, 6);
        }
        n0_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new PreviewUpdater(changed, 13);
        }
    }
}
