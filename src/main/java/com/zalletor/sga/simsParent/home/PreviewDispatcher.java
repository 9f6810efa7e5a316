/*
 * Picks one of eleven preview functions from the home, shared and timetable packages by the
 * variant number and runs it with the composer passed to d, returning x_2.a in every case. Eight
 * branches forward the composer with adjusted flags; three call a preview that takes no arguments.
 */
package com.zalletor.sga.simsParent.home;

import O.l_2;

import S5.x_2;

import com.zalletor.sga.simsParent.shared.ChildHeaderKt;
import com.zalletor.sga.simsParent.shared.MenuBadgeKt;
import com.zalletor.sga.simsParent.shared.MenuRowKt;
import com.zalletor.sga.simsParent.shared.SchoolHeaderKt;
import com.zalletor.sga.simsParent.shared.TextWithTitleKt;
import com.zalletor.sga.simsParent.timetable.TimetableHeaderKt;
import com.zalletor.sga.simsParent.timetable.TimetableRowKt;
import com.zalletor.sga.simsParent.timetable.TimetableScreenKt;

/**
 * Runs the preview chosen by variant.
 */
public final class PreviewDispatcher extends g6.k implements f6.e_2 {
    public final int variant;
    public final int $$changed;

    /**
     * Mind the argument order: changed comes first and variant second, the reverse of the field
     * order.
     */
    public PreviewDispatcher(int changed, int variant) {
        super(2);
        this.variant = variant;
        this.$$changed = changed;
    }

    @Override
    public final Object d(Object $composer, Object $force) {
        int variant = this.variant;
        // The cast runs before the switch, so a first argument that is not an l_2 fails even for
        // branches that never use the composer.
        l_2 composer = (l_2) $composer;
        // Variant 10 and any value outside 0 to 9 reach the default branch; for example 42 runs
        // TimetableScreenPreview.
        switch (variant) {
            case 0:
                // Each forwarding branch sets the low bit of $$changed before O.d_2.U, so a stored
                // 0 is passed as U(1).
                MultiMembersContentKt.MultiMemberMenuPreview(composer, O.d_2.U(this.$$changed | 1));
                return x_2.a;
            case 1:
                MultiMembersScreenKt.MultiMembersScreenPreview();
                return x_2.a;
            case 2:
                ChildHeaderKt.ChildHeaderPreview(composer, O.d_2.U(this.$$changed | 1));
                return x_2.a;
            case 3:
                MenuBadgeKt.MenuBadgePreview(composer, O.d_2.U(this.$$changed | 1));
                return x_2.a;
            case 4:
                MenuRowKt.MenuRowPreview(composer, O.d_2.U(this.$$changed | 1));
                return x_2.a;
            case 5:
                SchoolHeaderKt.SchoolHeaderPreview();
                return x_2.a;
            case 6:
                TextWithTitleKt.TextWithTitlePreview(composer, O.d_2.U(this.$$changed | 1));
                return x_2.a;
            case 7:
                TimetableHeaderKt.TimetableHeaderPreview(composer, O.d_2.U(this.$$changed | 1));
                return x_2.a;
            case 8:
                TimetableRowKt.PeriodItemDisabledTimetablePreview(composer, O.d_2.U(this.$$changed | 1));
                return x_2.a;
            case 9:
                TimetableRowKt.PeriodItemPreview(composer, O.d_2.U(this.$$changed | 1));
                return x_2.a;
            default:
                TimetableScreenKt.TimetableScreenPreview();
                return x_2.a;
        }
    }
}
