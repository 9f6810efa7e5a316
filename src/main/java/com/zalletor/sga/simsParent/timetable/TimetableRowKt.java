/*
 * Renders one timetable period as a card. Inside a padded box sits a node with three parts: a bar
 * sized from 4 and 80 with rounded corners in the branding colour, the start and end times from
 * DateLocalisation, and the subject followed by optional room and teacher lines. Every layout node
 * is emitted the same way: W(), then l(constructor) or f0() depending on O_3, then policy, locals,
 * key hash and modifier. Two previews feed it periods from the mock view model, and two private
 * helpers turn room and teacher lists into one line or null.
 */
package com.zalletor.sga.simsParent.timetable;

import A0.v0_2;

import B.M_2;
import B.O_2;
import B.P_2;
import B.f_2;
import B.q_2;

import F.e_2;

import O.d_2;
import O.i0_2;
import O.l_2;
import O.n0_2;
import O.p_2;

import a0.c_2;
import a0.i_2;
import a0.m_2;

import androidx.fragment.app.z0_2;

import com.zalletor.sga.common.DateLocalisation;
import com.zalletor.sga.simsParent.home.PreviewDispatcher;
import com.zalletor.sga.simsParent.models.mocks.MockTimetableViewModel;
import com.zalletor.sga.theme.ColorKt;
import com.zalletor.sga.theme.TypeKt;

import g6.j;

import h0.H_2;
import h0.s_2;

import java.util.Collection;
import java.util.List;

import x0.F_2;

import z0.h_2;
import z0.n_2;

public final class TimetableRowKt {
    /**
     * Takes its period from the day at index 1 of the mock timetable, so that list needs at least
     * two days or get throws.
     */
    public static final void PeriodItemDisabledTimetablePreview(l_2 composer, int changed) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(-684599564);
        // When changed is 0 and z() is true, N() is called and no row is emitted.
        if (changed != 0 || !composerImpl.z()) {
            TimetableRow((Period) T5.l_2.d0(((TimetableDay) new MockTimetableViewModel(null).getTimetableValue().get(1)).getPeriods()), composerImpl, 8);
        } else {
            composerImpl.N();
        }
        n0_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new PreviewDispatcher(changed, 8);
        }
    }

    public static final void PeriodItemPreview(l_2 composer, int changed) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(-236743691);
        if (changed != 0 || !composerImpl.z()) {
            // Same as the other preview except that the day comes from d0 instead of index 1; both
            // pass changed 8 to TimetableRow.
            TimetableRow((Period) T5.l_2.d0(((TimetableDay) T5.l_2.d0(new MockTimetableViewModel(null).getTimetableValue())).getPeriods()), composerImpl, 8);
        } else {
            composerImpl.N();
        }
        n0_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new PreviewDispatcher(changed, 9);
        }
    }

    /**
     * Unlike TimetableHeader it builds no dirty mask, so the whole card is emitted on every call;
     * changed is only passed on to the object stored at the end.
     */
    public static final void TimetableRow(Period period, l_2 composer, int changed) {
        j.f("period", period);
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(804096405);
        i_2 companion = i_2.a;
        a0.l_2 cardModifier = androidx.compose.foundation.a_2.b(i6.a_2.j(companion, e_2.a(8)), s_2.c, H_2.a);
        O_2 outerPolicy = M_2.a(B.i_2.a, a0.a_2.z, composerImpl, 0);
        int outerKeyHash = composerImpl.P_3;
        i0_2 outerLocals = composerImpl.m();
        a0.l_2 outerModifier = m_2.d(composerImpl, cardModifier);
        z0.j.p.getClass();
        n_2 constructor = z0.i_2.b;
        composerImpl.W();
        // O_3 chooses between building with constructor and calling f0(). The box, row, times and
        // details nodes below repeat this choice, so any new node must follow the same sequence.
        if (composerImpl.O_3) {
            composerImpl.l(constructor);
        } else {
            composerImpl.f0();
        }
        h_2 setMeasurePolicy = z0.i_2.e;
        d_2.R(composerImpl, setMeasurePolicy, outerPolicy);
        h_2 setLocals = z0.i_2.d;
        d_2.R(composerImpl, setLocals, outerLocals);
        h_2 setCompositeKeyHash = z0.i_2.f;
        if (composerImpl.O_3 || !j.a(composerImpl.I(), Integer.valueOf(outerKeyHash))) {
            z0_2.r(outerKeyHash, composerImpl, outerKeyHash, setCompositeKeyHash);
        }
        h_2 setModifier = z0.i_2.c;
        d_2.R(composerImpl, setModifier, outerModifier);
        a0.l_2 innerModifier = P_2.a(companion, 2.0F);
        float padding = 16;
        // Here 16 fills the first and third edge slots, the ones TimetableHeader leaves at 0 while
        // padding top and bottom.
        a0.l_2 paddedModifier = androidx.compose.foundation.layout.b_2.k(innerModifier, padding, 0.0F, padding, 0.0F, 10);
        F_2 boxPolicy = B.m_2.e(a0.a_2.q);
        int boxKeyHash = composerImpl.P_3;
        i0_2 boxLocals = composerImpl.m();
        a0.l_2 boxModifier = m_2.d(composerImpl, paddedModifier);
        composerImpl.W();
        if (composerImpl.O_3) {
            composerImpl.l(constructor);
        } else {
            composerImpl.f0();
        }
        d_2.R(composerImpl, setMeasurePolicy, boxPolicy);
        d_2.R(composerImpl, setLocals, boxLocals);
        if (composerImpl.O_3 || !j.a(composerImpl.I(), Integer.valueOf(boxKeyHash))) {
            z0_2.r(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
        }
        d_2.R(composerImpl, setModifier, boxModifier);
        a0.l_2 rowFillModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.a, 0.0F, padding, 1);
        c_2 rowAlignment = a0.a_2.A;
        O_2 rowPolicy = M_2.a(new f_2(padding), rowAlignment, composerImpl, 54);
        int rowKeyHash = composerImpl.P_3;
        i0_2 rowLocals = composerImpl.m();
        a0.l_2 rowModifier = m_2.d(composerImpl, rowFillModifier);
        composerImpl.W();
        if (composerImpl.O_3) {
            composerImpl.l(constructor);
        } else {
            composerImpl.f0();
        }
        d_2.R(composerImpl, setMeasurePolicy, rowPolicy);
        d_2.R(composerImpl, setLocals, rowLocals);
        if (composerImpl.O_3 || !j.a(composerImpl.I(), Integer.valueOf(rowKeyHash))) {
            z0_2.r(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
        }
        d_2.R(composerImpl, setModifier, rowModifier);
        // 4 is used both as the bar's first size and as the value given to f_2 for the times and
        // details nodes, so changing it moves all three.
        float spacing = 4;
        // Rounded bar in the branding colour
        a0.l_2 barModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.m(companion, spacing), 80);
        long consolidated_DefaultBrandingBackground = ColorKt.getConsolidated_DefaultBrandingBackground();
        // A single corner size object of 50 is shared by all four corners.
        F.c_2 cornerSize = new F.c_2(50);
        B.m_2.a(androidx.compose.foundation.a_2.b(barModifier, consolidated_DefaultBrandingBackground, new F.d_2(cornerSize, cornerSize, cornerSize, cornerSize)), composerImpl, 0);
        f_2 timesArrangement = new f_2(spacing);
        a0.b_2 startAlignment = a0.a_2.B;
        B.s_2 timesPolicy = q_2.a(timesArrangement, startAlignment, composerImpl, 6);
        int timesKeyHash = composerImpl.P_3;
        i0_2 timesLocals = composerImpl.m();
        a0.l_2 timesModifier = m_2.d(composerImpl, companion);
        composerImpl.W();
        if (composerImpl.O_3) {
            composerImpl.l(constructor);
        } else {
            composerImpl.f0();
        }
        d_2.R(composerImpl, setMeasurePolicy, timesPolicy);
        d_2.R(composerImpl, setLocals, timesLocals);
        if (composerImpl.O_3 || !j.a(composerImpl.I(), Integer.valueOf(timesKeyHash))) {
            z0_2.r(timesKeyHash, composerImpl, timesKeyHash, setCompositeKeyHash);
        }
        d_2.R(composerImpl, setModifier, timesModifier);
        // Emits one text, in typography k, for each string getStartEndTimes returns; an empty
        // result leaves the times node empty.
        for (String time : new DateLocalisation().getStartEndTimes(period.getStartTime(), period.getFinishTime())) {
            M.i0_2.b(time, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getTypography().k, composerImpl, 0, 0, 65534);
        }
        // Closes the times node before the details node opens. The five W() calls in this method
        // are matched by five q(true) calls.
        composerImpl.q(true);
        B.d_2 arrangement = B.i_2.a;
        B.s_2 detailsPolicy = q_2.a(new f_2(spacing), startAlignment, composerImpl, 6);
        int detailsKeyHash = composerImpl.P_3;
        i0_2 detailsLocals = composerImpl.m();
        a0.l_2 detailsModifier = m_2.d(composerImpl, companion);
        z0.j.p.getClass();
        n_2 detailsConstructor = z0.i_2.b;
        composerImpl.W();
        if (composerImpl.O_3) {
            composerImpl.l(detailsConstructor);
        } else {
            composerImpl.f0();
        }
        d_2.R(composerImpl, z0.i_2.e, detailsPolicy);
        d_2.R(composerImpl, z0.i_2.d, detailsLocals);
        h_2 detailsSetCompositeKeyHash = z0.i_2.f;
        if (composerImpl.O_3 || !j.a(composerImpl.I(), Integer.valueOf(detailsKeyHash))) {
            z0_2.r(detailsKeyHash, composerImpl, detailsKeyHash, detailsSetCompositeKeyHash);
        }
        d_2.R(composerImpl, z0.i_2.c, detailsModifier);
        String subject = period.getSubject();
        // Both strings are computed before any text is emitted, and either may be null.
        String generateRoomString = generateRoomString(period.getRooms());
        String generateTeacherString = generateTeacherString(period.getTeachers());
        M.i0_2.b(subject, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getTypography().h, composerImpl, 0, 0, 65534);
        // Only the room text sits between S(-1049769900) and q(false); the teacher text comes
        // after that pair.
        composerImpl.S(-1049769900);
        // A null room string emits nothing, as for a null or empty room list or an empty seed
        // name.
        if (generateRoomString != null) {
            M.i0_2.b(generateRoomString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getTypography().j_2, composerImpl, 0, 0, 65534);
        }
        composerImpl.q(false);
        if (generateTeacherString != null) {
            M.i0_2.b(generateTeacherString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getTypography().j_2, composerImpl, 0, 0, 65534);
        }
        // These four q(true) calls close the details, row, box and card nodes, in reverse of the
        // order they were opened.
        composerImpl.q(true);
        composerImpl.q(true);
        composerImpl.q(true);
        composerImpl.q(true);
        n0_2 scope = composerImpl.s();
        if (scope != null) {
            // Stored only when s() returns a scope; it keeps the period and the incoming changed
            // value.
            scope.d = new v0_2(changed, 8, period);
        }
    }

    // Joins the non-empty room names with " | "; null when the list is empty or the first name is empty.
    private static final String generateRoomString(List<Room> list) {
        String str;
        Collection<Room> collection = list;
        // A null list also returns null here, before any element is read.
        if (collection != null && !collection.isEmpty() && ((Room) T5.l_2.d0(list)).getRoomName().length() != 0) {
            // The seed comes from d0, and the item at index 0 is never appended again. For rooms
            // A1, empty and B2 seeded with A1, the loop gives A1, skips the empty name, then gives
            // A1 | B2.
            String roomName = ((Room) T5.l_2.d0(list)).getRoomName();
            int index = 0;
            for (Object item : list) {
                int nextIndex = index + 1;
                // index can only go negative once the count overflows past Integer.MAX_VALUE
                // items; that branch calls T5.m_2.T() and then throws a NullPointerException.
                if (index < 0) {
                    T5.m_2.T();
                    throw null;
                }
                Room room = (Room) item;
                // Empty names after index 0 are skipped, so the separator is never doubled.
                if (room.getRoomName().length() <= 0 || index == 0) {
                    str = roomName;
                } else {
                    String roomName2 = room.getRoomName();
                    str = roomName + " | " + roomName2;
                }
                roomName = str;
                index = nextIndex;
            }
            return roomName;
        }
        return null;
    }

    // Joins the non-empty teacher names with " | "; null when the list is empty or the first name is empty.
    private static final String generateTeacherString(List<Teacher> list) {
        String str;
        Collection<Teacher> collection = list;
        // Same rules as generateRoomString, applied to teacher names; a null list returns null as
        // well.
        if (collection != null && !collection.isEmpty() && ((Teacher) T5.l_2.d0(list)).getTeacherName().length() != 0) {
            // For teachers T1 and T2 seeded with T1, index 0 keeps T1 and index 1 gives T1 | T2.
            String teacherName = ((Teacher) T5.l_2.d0(list)).getTeacherName();
            int index = 0;
            for (Object item : list) {
                int nextIndex = index + 1;
                // Unreachable below Integer.MAX_VALUE items; overflow leads to T5.m_2.T() and a
                // thrown NullPointerException.
                if (index < 0) {
                    T5.m_2.T();
                    throw null;
                }
                Teacher teacher = (Teacher) item;
                if (teacher.getTeacherName().length() <= 0 || index == 0) {
                    str = teacherName;
                } else {
                    String teacherName2 = teacher.getTeacherName();
                    str = teacherName + " | " + teacherName2;
                }
                teacherName = str;
                index = nextIndex;
            }
            return teacherName;
        }
        return null;
    }
}
