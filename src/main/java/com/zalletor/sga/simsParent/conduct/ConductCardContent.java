/*
 * Compose content for a card built from one StudentConductItem, called with the card scope, the
 * composer and an int of change flags. Both branches share one shape: a possible early return,
 * then a layout node opened by W, filled with text and closed by q(true). The header branch draws
 * the item type in a fixed style, plus the activity type when present. The detail branch draws
 * titled rows through TextWithTitle: date and points always, the rest only when non-null.
 */
package com.zalletor.sga.simsParent.conduct;

import B.q_2;
import B.s_2;
import B.t_2;

import E4.u0_2;

import O.i0_2;
import O.p_2;

import kotlin.Unit;

import androidx.fragment.app.z0_2;

import com.zalletor.sga.simsParent.shared.TextWithTitleKt;
import com.zalletor.sga.theme.TypeKt;

import h0.H_2;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import z0.n_2;

// Card body of a conduct item: branch 0 shows the header, any other branch the details.
public final class ConductCardContent extends Lambda implements Function3 {
    public final StudentConductItem item;
    /**
     * Fixed at construction, so a given instance draws the same part on every invoke call.
     */
    public final int branch;

    /**
     * The arguments are cast to t_2, O.l_2 and Number in that order, so other types fail with
     * ClassCastException; the scope also goes to j.f under the label $this$Card.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        StudentConductItem item = this.item;
        a0.i_2 modifier = a0.i_2.a;
        switch (this.branch) {
            case 0:
                {
                    t_2 cardScope = (t_2) p1;
                    O.l_2 composer = (O.l_2) p2;
                    int changed = ((Number) p3).intValue();
                    g6.j.f("$this$Card", cardScope);
                    // After masking with 0x51, only the result 16 leads to the z check. For
                    // changed = 16 with z true, N is called and nothing below runs; for changed =
                    // 0 or 17 the mask gives 0 or 17, so the body always runs.
                    if ((changed & 0x51) == 16) {
                        p_2 composerImpl = (p_2) composer;
                        if (composerImpl.z()) {
                            composerImpl.N();
                            return unit;
                        }
                    }
                    B.d_2 arrangement = B.i_2.a;
                    float spacing = 8;
                    B.f_2 spacedArrangement = new B.f_2(spacing);
                    a0.l_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, 16, spacing);
                    s_2 measurePolicy = q_2.a(spacedArrangement, a0.a_2.B, composer, 6);
                    p_2 composerImpl = (p_2) composer;
                    int compositeKeyHash = composerImpl.P_3;
                    i0_2 localMap = composerImpl.m();
                    a0.l_2 materializedModifier = a0.m_2.d(composer, paddedModifier);
                    z0.j.p.getClass();
                    n_2 nodeFactory = z0.i_2.b;
                    // Everything between W here and the q(true) before the return is this node's
                    // content; O_3 decides whether l is called with the node factory or f0 is
                    // called instead.
                    composerImpl.W();
                    if (composerImpl.O_3) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.f0();
                    }
                    O.d_2.R(composer, z0.i_2.e, measurePolicy);
                    O.d_2.R(composer, z0.i_2.d, localMap);
                    z0.h_2 setCompositeKeyHash = z0.i_2.f;
                    // The key hash goes through z0_2.r when O_3 is set, or when j.a reports that
                    // I() and compositeKeyHash differ; otherwise that step is skipped.
                    if (composerImpl.O_3 || !g6.j.a(composerImpl.I(), compositeKeyHash)) {
                        z0_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    O.d_2.R(composer, z0.i_2.c, materializedModifier);
                    String type = item.getType();
                    L0.k fontWeight = new L0.k(400);
                    long fontSize = u0_2.p(22);
                    long lineHeight = u0_2.p(28);
                    // Colour, size 22, line height 28 and weight 400 are fixed here for the type
                    // text rather than taken from TypeKt's typography.
                    long color = H_2.c(4280032284L);
                    M.i0_2.b(type, null, color, fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                            null, null, composer, 200064, 6, 130002);
                    // When the activity type is null, no second line is emitted; when it is
                    // present, it uses typography h with default colour and sizes.
                    if (item.getActivityType() != null) {
                        M.i0_2.b(item.getActivityType(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, TypeKt.getTypography().h, composer, 0, 0, 65534);
                    }
                    composerImpl.q(true);
                    return unit;
                }
            default:
                {
                    t_2 cardScope = (t_2) p1;
                    O.l_2 composer = (O.l_2) p2;
                    int changed = ((Number) p3).intValue();
                    g6.j.f("$this$Card", cardScope);
                    if ((changed & 0x51) == 16) {
                        p_2 composerImpl = (p_2) composer;
                        if (composerImpl.z()) {
                            composerImpl.N();
                            return unit;
                        }
                    }
                    B.d_2 arrangement = B.i_2.a;
                    // Detail rows use a wider gap of 24 and a single padding value of 16 through
                    // b_2.g, where the header used 8 and two values.
                    B.f_2 spacedArrangement = new B.f_2(24);
                    a0.l_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, 16);
                    s_2 measurePolicy = q_2.a(spacedArrangement, a0.a_2.B, composer, 6);
                    p_2 composerImpl = (p_2) composer;
                    int compositeKeyHash = composerImpl.P_3;
                    i0_2 localMap = composerImpl.m();
                    a0.l_2 materializedModifier = a0.m_2.d(composer, paddedModifier);
                    z0.j.p.getClass();
                    n_2 nodeFactory = z0.i_2.b;
                    composerImpl.W();
                    if (composerImpl.O_3) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.f0();
                    }
                    O.d_2.R(composer, z0.i_2.e, measurePolicy);
                    O.d_2.R(composer, z0.i_2.d, localMap);
                    z0.h_2 setCompositeKeyHash = z0.i_2.f;
                    if (composerImpl.O_3 || !g6.j.a(composerImpl.I(), compositeKeyHash)) {
                        z0_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    O.d_2.R(composer, z0.i_2.c, materializedModifier);
                    // The instant is converted at the device's default zone and formatted in its
                    // default locale, so one event can show as different days in different zones,
                    // with the month name in the device language.
                    DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault());
                    String date = item.getEventDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                            .format(dateFormatter);
                    String dateTitle = Q6.l_2.K(composer, 2131820763);
                    g6.j.c(date);
                    TextWithTitleKt.TextWithTitle(dateTitle, date, composer, 0);
                    TextWithTitleKt.TextWithTitle(Q6.l_2.K(composer, 2131820735), String.valueOf(item.getPoints()),
                            composer, 0);
                    // Each optional row sits inside its own S call, with a distinct key, and a
                    // matching q(false). Adding or removing a row needs its own such pair, placed
                    // in sequence.
                    composerImpl.S(617975746);
                    if (item.getRoleType() != null) {
                        TextWithTitleKt.TextWithTitle(Q6.l_2.K(composer, 2131820737), item.getRoleType(), composer, 0);
                    }
                    composerImpl.q(false);
                    composerImpl.S(617983930);
                    if (item.getLessonInformation() != null) {
                        TextWithTitleKt.TextWithTitle(Q6.l_2.K(composer, 2131820734), item.getLessonInformation(),
                                composer, 0);
                    }
                    composerImpl.q(false);
                    composerImpl.S(617992972);
                    if (item.getBy() != null) {
                        String byTitle;
                        // The title of the by row depends on whether getConductType equals
                        // ConductType.ACHIEVEMENT's value. A match picks one text and any other
                        // type the other, each inside its own nested S and q(false) pair.
                        if (item.getConductType() == ConductType.ACHIEVEMENT.getValue()) {
                            composerImpl.S(617997823);
                            byTitle = Q6.l_2.K(composer, 2131820731);
                            composerImpl.q(false);
                        } else {
                            composerImpl.S(618000384);
                            byTitle = Q6.l_2.K(composer, 2131820730);
                            composerImpl.q(false);
                        }
                        TextWithTitleKt.TextWithTitle(byTitle, item.getBy(), composer, 0);
                    }
                    composerImpl.q(false);
                    composerImpl.S(618005420);
                    if (item.getRecordedBy() != null) {
                        TextWithTitleKt.TextWithTitle(Q6.l_2.K(composer, 2131820736), item.getRecordedBy(), composer, 0);
                    }
                    composerImpl.q(false);
                    // Unlike the rows above, comments are checked without an S and q(false) pair;
                    // the q(true) after it closes the node that W opened.
                    if (item.getComments() != null) {
                        TextWithTitleKt.TextWithTitle(Q6.l_2.K(composer, 2131820733), item.getComments(), composer, 0);
                    }
                    composerImpl.q(true);
                    return unit;
                }
        }
    }

    /**
     * super(3) gives the lambda an arity of three, matching invoke.
     */
    public ConductCardContent(StudentConductItem item, int branch) {
        super(3);
        this.branch = branch;
        this.item = item;
    }
}
