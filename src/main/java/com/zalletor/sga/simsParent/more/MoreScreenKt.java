/*
 * Draws the More screen: an outer node holds a column, and inside it a padded column shows a
 * "Settings" heading, "Privacy Notice" and "Help" menu rows and a "Log out" label, with a version
 * line after that padded column. Every node is emitted by the same inline sequence: capture the
 * key from P_3, the locals from m() and a modifier, call W(), take one of two branches on O_3,
 * then apply policy, locals, key and modifier through the z0.i_2 setters. Each W() is matched by a
 * later q(true) in reverse order of opening, so the q(true) calls decide the nesting.
 * MoreScreenPreview only forwards to MoreScreen.
 */
package com.zalletor.sga.simsParent.more;

import A0.n0_2;
import A0.x0_2;

import B.m_2;
import B.q_2;
import B.s_2;

import E4.u0_2;

import H0.D_2;

import O.i0_2;
import O.l_2;
import O.p_2;

import R0.f_2;
import R0.g_2;

import a0.a_2;
import a0.d_2;
import a0.i_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.b_2;
import androidx.fragment.app.z0_2;

import com.zalletor.sga.simsParent.shared.menu.MenuRowKt;
import com.zalletor.sga.theme.ColorKt;

import x0.F_2;

import z0.h_2;
import z0.j;
import z0.n_2;

public final class MoreScreenKt {
    /**
     * When changed is 0 and z() returns true, the whole body is replaced by N(); otherwise the
     * tree is built, and in both cases the scope from s() is updated at the end.
     */
    public static final void MoreScreen(l_2 composer, int changed) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(1020445116);
        if (changed == 0 && composerImpl.z()) {
            composerImpl.N();
        } else {
            // handler is read once and shared by both menu rows, which differ only in the index 0
            // or 1 passed with it to G5.a_2.
            n0_2 handler = (n0_2) composerImpl.k(x0_2.p);
            i_2 modifier = i_2.a;
            d_2 boxAlignment = a_2.q;
            F_2 rootPolicy = m_2.e(boxAlignment);
            // Key, locals and modifier are captured before W() and applied after the O_3 branch;
            // every node below repeats this same order.
            int rootKey = composerImpl.P_3;
            i0_2 rootLocals = composerImpl.m();
            a0.l_2 rootModifier = a0.m_2.d(composerImpl, b_2.c);
            j.p.getClass();
            n_2 nodeFactory = z0.i_2.b;
            composerImpl.W();
            // nodeFactory is fetched once and reused by all six node blocks; O_3 chooses between
            // l(nodeFactory) and f0().
            if (composerImpl.O_3) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.f0();
            }
            h_2 setPolicy = z0.i_2.e;
            O.d_2.R(composerImpl, setPolicy, rootPolicy);
            h_2 setLocals = z0.i_2.d;
            O.d_2.R(composerImpl, setLocals, rootLocals);
            h_2 setKey = z0.i_2.f;
            // setKey is applied only when O_3 holds or g6.j.a returns false for the value from I()
            // and rootKey.
            if (composerImpl.O_3 || !g6.j.a(composerImpl.I(), rootKey)) {
                z0_2.r(rootKey, composerImpl, rootKey, setKey);
            }
            h_2 setModifier = z0.i_2.c;
            O.d_2.R(composerImpl, setModifier, rootModifier);
            // The same arrangement and columnAlignment serve both the outer column and the padded
            // content column.
            B.b_2 arrangement = B.i_2.c;
            a0.b_2 columnAlignment = a_2.B;
            s_2 columnPolicy = q_2.a(arrangement, columnAlignment, composerImpl, 0);
            int columnKey = composerImpl.P_3;
            i0_2 columnLocals = composerImpl.m();
            a0.l_2 columnModifier = a0.m_2.d(composerImpl, modifier);
            composerImpl.W();
            if (composerImpl.O_3) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.f0();
            }
            O.d_2.R(composerImpl, setPolicy, columnPolicy);
            O.d_2.R(composerImpl, setLocals, columnLocals);
            if (composerImpl.O_3 || !g6.j.a(composerImpl.I(), columnKey)) {
                z0_2.r(columnKey, composerImpl, columnKey, setKey);
            }
            O.d_2.R(composerImpl, setModifier, columnModifier);
            float smallPadding = 16;
            float largePadding = 32;
            FillElement fillWidth = b_2.a;
            a0.l_2 contentPadding = b_2.j(fillWidth, smallPadding, largePadding, smallPadding, smallPadding);
            s_2 contentPolicy = q_2.a(arrangement, columnAlignment, composerImpl, 0);
            int contentKey = composerImpl.P_3;
            i0_2 contentLocals = composerImpl.m();
            a0.l_2 contentModifier = a0.m_2.d(composerImpl, contentPadding);
            composerImpl.W();
            if (composerImpl.O_3) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.f0();
            }
            O.d_2.R(composerImpl, setPolicy, contentPolicy);
            O.d_2.R(composerImpl, setLocals, contentLocals);
            if (composerImpl.O_3 || !g6.j.a(composerImpl.I(), contentKey)) {
                z0_2.r(contentKey, composerImpl, contentKey, setKey);
            }
            O.d_2.R(composerImpl, setModifier, contentModifier);
            // The heading uses size u0_2.p(16) and the consolidated secondary text color.
            long titleSize = u0_2.p(16);
            long consolidated_SecondaryTextColor = ColorKt.getConsolidated_SecondaryTextColor();
            M.i0_2.b("Settings", null, consolidated_SecondaryTextColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0, 131058);
            // Each menu item gets its own node, built from fillWidth with one spacing value (24
            // here) and the constant 13, and closed by q(true) right after its MenuRow.
            a0.l_2 privacyPadding = b_2.k(fillWidth, 0.0F, 24, 0.0F, 0.0F, 13);
            F_2 privacyPolicy = m_2.e(boxAlignment);
            int privacyKey = composerImpl.P_3;
            i0_2 privacyLocals = composerImpl.m();
            a0.l_2 privacyModifier = a0.m_2.d(composerImpl, privacyPadding);
            composerImpl.W();
            if (composerImpl.O_3) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.f0();
            }
            O.d_2.R(composerImpl, setPolicy, privacyPolicy);
            O.d_2.R(composerImpl, setLocals, privacyLocals);
            if (composerImpl.O_3 || !g6.j.a(composerImpl.I(), privacyKey)) {
                z0_2.r(privacyKey, composerImpl, privacyKey, setKey);
            }
            O.d_2.R(composerImpl, setModifier, privacyModifier);
            MenuRowKt.MenuRow("Privacy Notice", null, null, new G5.a_2(handler, 0), composerImpl, 6, 6);
            composerImpl.q(true);
            a0.l_2 helpPadding = b_2.k(fillWidth, 0.0F, smallPadding, 0.0F, 0.0F, 13);
            F_2 helpPolicy = m_2.e(boxAlignment);
            int helpKey = composerImpl.P_3;
            i0_2 helpLocals = composerImpl.m();
            a0.l_2 helpModifier = a0.m_2.d(composerImpl, helpPadding);
            composerImpl.W();
            if (composerImpl.O_3) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.f0();
            }
            O.d_2.R(composerImpl, setPolicy, helpPolicy);
            O.d_2.R(composerImpl, setLocals, helpLocals);
            if (composerImpl.O_3 || !g6.j.a(composerImpl.I(), helpKey)) {
                z0_2.r(helpKey, composerImpl, helpKey, setKey);
            }
            O.d_2.R(composerImpl, setModifier, helpModifier);
            MenuRowKt.MenuRow("Help", null, null, new G5.a_2(handler, 1), composerImpl, 6, 6);
            composerImpl.q(true);
            a0.l_2 logOutPadding = b_2.k(fillWidth, 0.0F, largePadding, 0.0F, 0.0F, 13);
            F_2 logOutPolicy = m_2.e(boxAlignment);
            int logOutKey = composerImpl.P_3;
            i0_2 logOutLocals = composerImpl.m();
            a0.l_2 logOutModifier = a0.m_2.d(composerImpl, logOutPadding);
            composerImpl.W();
            if (composerImpl.O_3) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.f0();
            }
            O.d_2.R(composerImpl, setPolicy, logOutPolicy);
            O.d_2.R(composerImpl, setLocals, logOutLocals);
            if (composerImpl.O_3 || !g6.j.a(composerImpl.I(), logOutKey)) {
                z0_2.r(logOutKey, composerImpl, logOutKey, setKey);
            }
            O.d_2.R(composerImpl, setModifier, logOutModifier);
            long logOutSize = u0_2.p(16);
            // Log out is the only text given an explicit D_2 style, built with g_2.c, and it is
            // colored with the default branding background instead of the secondary text color.
            D_2 logOutStyle = new D_2(0L, 0L, null, null, g_2.c, 0L, 16773119);
            M.i0_2.b("Log out", null, ColorKt.getConsolidated_DefaultBrandingBackground(), logOutSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, logOutStyle, composerImpl, 3462, 1572864, 65522);
            // Closes the Log out node; the next q(true) closes the padded content column, so the
            // version text lands in the outer column.
            composerImpl.q(true);
            composerImpl.q(true);
            // The version text is a fixed literal; its modifier starts from the plain modifier
            // offset by 48, then chains fillWidth through h.
            M.i0_2.b("Version 2.43.1.591", b_2.k(modifier, 0.0F, 48, 0.0F, 0.0F, 13).h(fillWidth), 0L, 0L, null, null, null, 0L, null, new f_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 130556);
            composerImpl.q(true);
            composerImpl.q(true);
        }
        // s() may return null, and then nothing is stored; otherwise d gets G5.b_2 with changed
        // and tag 0, where MoreScreenPreview uses 1 and Navigation uses 2.
        O.n0_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new G5.b_2(changed, 0);
        }
    }

    /**
     * Calls MoreScreen with changed 0, under its own U key and its own skip check.
     */
    public static final void MoreScreenPreview(l_2 composer, int changed) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(-111733550);
        if (changed == 0 && composerImpl.z()) {
            composerImpl.N();
        } else {
            MoreScreen(composerImpl, 0);
        }
        O.n0_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new G5.b_2(changed, 1);
        }
    }
}
