/*
 * Forwards a view click to one of two static handlers on the bookings fragment, picked by the
 * selector fixed at construction.
 */
package com.zalletor.sga.clubs.bookings;

import android.view.View;

public final class ClubBookingClickListener2 implements View.OnClickListener {
    // Chooses which fragment callback handles the click
    public final int selector;
    public final ClubBookingsFragment fragment;

    public ClubBookingClickListener2(ClubBookingsFragment clubBookingsFragment, int i) {
        this.selector = i;
        this.fragment = clubBookingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                ClubBookingsFragment.onEmptyStateMakeBookingClicked(this.fragment, view);
                return;
            default:
                // Any selector other than 0 lands here, negative values included, so only 0
                // reaches the empty-state handler.
                ClubBookingsFragment.onMakeBookingClicked(this.fragment, view);
                return;
        }
    }
}
