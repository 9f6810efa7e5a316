/*
 * Compose row content for a list of conduct entries, called once per row with the item scope, row
 * index, composer and change flags. The boxed invoke unboxes its arguments for the typed invoke.
 * The typed invoke may return early; otherwise it builds the row from the entry at that index and
 * hands it to MenuRow.
 */
package com.zalletor.sga.simsParent.conduct;

import O.Composer;
import O.ComposerImpl;

import S5.Unit;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zalletor.sga.simsParent.shared.BadgeDetails;
import com.zalletor.sga.simsParent.shared.BadgeStyle;
import com.zalletor.sga.simsParent.shared.MenuRowKt;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/** Renders one conduct entry as a menu row with a points badge. */
public final class ConductItemRowContent extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * Shared by every row call; each index passed in must lie within this list, or get throws
     * IndexOutOfBoundsException.
     */
    public final List<StudentConductItem> $conductItems;

    public ConductItemRowContent(List<StudentConductItem> list) {
        super(4);
        this.$conductItems = list;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((C.c_2) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(C.c_2 items, int index, Composer composer, int changed) {
        g6.Intrinsics.f("$this$items", items);
        // Skip the row when the index has not changed and the composer allows skipping
        if ((changed & 112) == 0) {
            // When the 112 bits of the flags are clear, 32 or 16 is set there depending on what d
            // returns for the index.
            changed |= ((ComposerImpl) composer).d(index) ? 32 : 16;
        }
        if ((changed & 721) == 144) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.z()) {
                composerImpl.N();
                return;
            }
        }
        // Two-digit day, full month name and four-digit year, with month names in the device's
        // default locale.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault());
        List<StudentConductItem> list = this.$conductItems;
        // The instant is moved to the system default zone before the calendar day is taken, so the
        // day shown is the device's local day.
        String date = list.get(index).getEventDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate().format(formatter);
        Resources resources = ((Context) ((ComposerImpl) composer).k(AndroidCompositionLocals_androidKt.b)).getResources();
        String type = list.get(index).getType();
        g6.Intrinsics.c(date);
        // A conduct type of 0 gives a Positive badge; any other value gives Negative.
        BadgeStyle style = list.get(index).getConductType() == 0 ? BadgeStyle.Positive.INSTANCE : BadgeStyle.Negative.INSTANCE;
        // Points serve as both the plural count and the format argument, so 3 points picks the
        // plural form for 3 and fills in 3.
        String quantityString = resources.getQuantityString(2131689486, list.get(index).getPoints(), Integer.valueOf(list.get(index).getPoints()));
        g6.Intrinsics.e("getQuantityString(...)", quantityString);
        MenuRowKt.MenuRow(type, date, new BadgeDetails(style, quantityString), null, (Composer) composer, 0, 8);
    }
}
