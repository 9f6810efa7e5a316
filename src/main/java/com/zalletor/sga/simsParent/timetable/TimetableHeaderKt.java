/*
 * Draws the timetable day header: the date string, reformatted with the pattern EEEE, d MMMM yyyy,
 * shown as text in a box whose background colour is field n of the value k(w_2.a) returns. The
 * changed flags decide whether the body is skipped. Otherwise the box node gets its policy,
 * locals, key hash and modifier before the text is added. The preview passes a fixed timestamp
 * string.
 */
package com.zalletor.sga.simsParent.timetable;

import A0.v0_2;

import B.m_2;

import I3.z_2;

import M.u_2;
import M.w_2;

import O.d_2;
import O.i0_2;
import O.l_2;
import O.n0_2;
import O.p_2;

import a0.i_2;

import androidx.fragment.app.z0_2;

import com.zalletor.sga.common.DateLocalisation;
import com.zalletor.sga.simsParent.home.PreviewDispatcher;
import com.zalletor.sga.theme.TypeKt;

import g6.j;

import h0.H_2;

import x0.F_2;

import z0.h_2;
import z0.n_2;

public final class TimetableHeaderKt {
    public static final void TimetableHeader(String date, l_2 composer, int changed) {
        int dirty;
        j.f("date", date);
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(-1591307959);
        // Work out whether the date argument changed since the last composition
        if ((changed & 14) == 0) {
            // Bits under mask 14 belong to date; when the caller left them at zero, f(date) picks
            // 4 or 2 and the caller's bits are OR-ed in.
            if (composerImpl.f(date)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // Skips only when the date bits come to 2 and z() is true. With changed 0 and f false,
        // dirty is 2 and 2 & 11 is 2; with f true, dirty is 4 and 4 & 11 is 0, so the body runs.
        if ((dirty & 11) == 2 && composerImpl.z()) {
            composerImpl.N();
        } else {
            i_2 companion = i_2.a;
            long backgroundColor = ((u_2) composerImpl.k(w_2.a)).n;
            z_2 shape = H_2.a;
            a0.l_2 boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.a, backgroundColor, shape);
            F_2 measurePolicy = m_2.e(a0.a_2.q);
            int compositeKeyHash = composerImpl.P_3;
            i0_2 locals = composerImpl.m();
            a0.l_2 materializedModifier = a0.m_2.d(composerImpl, boxModifier);
            z0.j.p.getClass();
            n_2 constructor = z0.i_2.b;
            composerImpl.W();
            if (composerImpl.O_3) {
                composerImpl.l(constructor);
            } else {
                composerImpl.f0();
            }
            d_2.R(composerImpl, z0.i_2.e, measurePolicy);
            d_2.R(composerImpl, z0.i_2.d, locals);
            h_2 setCompositeKeyHash = z0.i_2.f;
            // The key hash is written for a new node (O_3 set) or when I() differs from the
            // current hash, so an unchanged hash is not written again.
            if (composerImpl.O_3 || !j.a(composerImpl.I(), Integer.valueOf(compositeKeyHash))) {
                z0_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            d_2.R(composerImpl, z0.i_2.c, materializedModifier);
            float top;
            // The same 16 goes to top and bottom; start and end stay 0.
            float bottom = top = 16;
            a0.l_2 textModifier = androidx.compose.foundation.layout.b_2.k(companion, 0.0F, top, 0.0F, bottom, 5);
            M.i0_2.b(new DateLocalisation().formatDateFromString(date, "EEEE, d MMMM yyyy"), textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getTypography().h, composerImpl, 48, 0, 65532);
            composerImpl.q(true);
        }
        n0_2 scope = composerImpl.s();
        if (scope != null) {
            // Set only when s() returns a scope; it keeps the caller's original changed value, not
            // dirty.
            scope.d = new v0_2(changed, 7, date);
        }
    }

    public static final void TimetableHeaderPreview(l_2 composer, int changed) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(-1155450640);
        // The header gets changed 6, so its dirty stays 6 and 6 & 11 is 2, which lets it skip when
        // z() is true.
        if (changed != 0 || !composerImpl.z()) {
            TimetableHeader("2024-09-25T00:00:00", composerImpl, 6);
        } else {
            composerImpl.N();
        }
        n0_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new PreviewDispatcher(changed, 7);
        }
    }
}
