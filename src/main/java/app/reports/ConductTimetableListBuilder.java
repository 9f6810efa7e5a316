/*
 * A one-argument lambda over a captured list, with five behaviours chosen by kind. Kinds 0, 1 and
 * 3 map an index to a key: a report's document id for kind 0, a conduct item's conduct id for
 * kinds 1 and 3. Kind 2 fills a lazy column with conduct rows and creates a kind 1 instance over
 * the same list as the key function for those rows. Any other kind fills the column with timetable
 * days, each as a header followed by its periods. The list is raw, and each branch casts elements
 * to the type it expects, so pairing a kind with the wrong list fails at the first element read.
 */
package app.reports;

import B.Y_2;

import C.j;

import D.N_2;

import S5.x_2;

import com.zalletor.sga.simsParent.conduct.ConductItemRowContent;
import com.zalletor.sga.simsParent.conduct.StudentConductItem;
import com.zalletor.sga.simsParent.report.Report;
import com.zalletor.sga.simsParent.timetable.Period;
import com.zalletor.sga.simsParent.timetable.TimetableDay;
import com.zalletor.sga.simsParent.timetable.TimetableScreenKt$TimetableScreen$3$2$invoke$lambda$1$$inlined$itemsIndexed$default$2;
import com.zalletor.sga.simsParent.timetable.TimetableScreenKt$TimetableScreen$3$2$invoke$lambda$1$$inlined$itemsIndexed$default$3;

import g6.k;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConductTimetableListBuilder extends k implements f6.c_2 {
    public final int kind;
    public final List items;

    public ConductTimetableListBuilder(List items, int i) {
        super(1);
        this.kind = i;
        this.items = items;
    }

    @Override // f6.c_2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The index must lie inside the list, otherwise get throws
                // IndexOutOfBoundsException.
                final int index = ((Number) obj).intValue();
                return ((Report) this.items.get(index)).getDocumentId();
            case 1:
                final int index2 = ((Number) obj).intValue();
                return ((StudentConductItem) this.items.get(index2)).getConductId();
            case 2:
                j LazyColumn = (j) obj;
                g6.j.f("$this$LazyColumn", LazyColumn);
                x_2 x_2Var = x_2.a;
                List<StudentConductItem> list = this.items;
                // Registers list.size() rows. Row keys come from a kind 1 builder and row content
                // comes from ConductItemRowContent, both over this same list, so keys and rows
                // stay aligned by index.
                j.a(LazyColumn, list.size(), new ConductTimetableListBuilder(list, 1), new W.a_2(1466928726, new ConductItemRowContent(list), true), 4);
                return x_2Var;
            case 3:
                final int index3 = ((Number) obj).intValue();
                return ((StudentConductItem) this.items.get(index3)).getConductId();
            default:
                j LazyColumn2 = (j) obj;
                g6.j.f("$this$LazyColumn", LazyColumn2);
                Iterator<TimetableDay> it = this.items.iterator();
                while (it.hasNext()) {
                    final TimetableDay timetableDay = it.next();
                    // A day with no periods adds nothing to the column, not even its header.
                    if (!timetableDay.getPeriods().isEmpty()) {
                        W.a_2 header = new W.a_2(428650533, new Y_2(6, timetableDay), true);
                        // The day header is added as a one-item interval whose start index is remembered
                        ArrayList headerIndices = LazyColumn2.b;
                        if (headerIndices == null) {
                            headerIndices = new ArrayList<>();
                            LazyColumn2.b = headerIndices;
                        }
                        N_2 intervals = LazyColumn2.a;
                        // The interval count before adding becomes the header's index. If the
                        // first header is at 0 and its day has 5 periods, the next header is
                        // recorded at 6.
                        headerIndices.add(Integer.valueOf(intervals.b));
                        C.h_2 headerContentType = new C.h_2(0, null);
                        C.i_2 headerItem = new C.i_2(0, header);
                        // The header interval is added before the periods interval, so it sits
                        // directly above them.
                        intervals.a(1, new C.g_2(null, headerContentType, new W.a_2(-1010194746, headerItem, true), 0));
                        final List<Period> periods = timetableDay.getPeriods();
                        // All periods of the day form one interval of periods.size() items, with
                        // keys and content built from the same periods list.
                        intervals.a(periods.size(), new C.g_2(null, new TimetableScreenKt$TimetableScreen$3$2$invoke$lambda$1$$inlined$itemsIndexed$default$2(periods), new W.a_2(-1091073711, new TimetableScreenKt$TimetableScreen$3$2$invoke$lambda$1$$inlined$itemsIndexed$default$3(periods, timetableDay), true), 0));
                    }
                }
                return x_2.a;
        }
    }
}
