/*
 * Supplies two reusable predicates as Kotlin Function1 objects that return a Boolean. One tests
 * whether a display group has no items. The other tests whether a RecyclerView holder is a club
 * booking holder.
 */
package com.zalletor.sga.clubs.bookings;

import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.sga.SectionDisplayGroup;

import g6.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ClubBookingListFilter extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Arity 1 goes to the Lambda superclass; the second argument, 1, selects the default branch,
     * which is the view-holder check.
     */
    public static final ClubBookingListFilter clubViewHolderFilter = new ClubBookingListFilter(1, 1);
    /**
     * Selector 0 returns true for a group whose item list is empty and false otherwise.
     */
    public static final ClubBookingListFilter emptyGroupFilter = new ClubBookingListFilter(1, 0);
    // Chooses which filter this instance applies
    public final int selector;

    public ClubBookingListFilter(int i, int i2) {
        super(i);
        this.selector = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                SectionDisplayGroup sectionDisplayGroup = (SectionDisplayGroup) obj;
                Intrinsics.f("m", sectionDisplayGroup);
                return Boolean.valueOf(sectionDisplayGroup.getItems().isEmpty());
            default:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) obj;
                Intrinsics.f("v", viewHolder);
                return Boolean.valueOf(viewHolder instanceof ClubBookingViewHolder);
        }
    }
}
