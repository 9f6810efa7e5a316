/*
 * Routes a dialog button click about one booking row to the fragment's delete-confirmed or
 * delete-cancelled handler, chosen by a selector fixed at construction.
 */
package com.zalletor.sga.clubs.bookings;

import android.content.DialogInterface;

public final class ClubBookingDialogListener implements DialogInterface.OnClickListener {
    // Chooses which fragment callback handles the click
    public final int selector;
    public final ClubBookingsFragment fragment;
    public final ClubBookingRow row;

    public ClubBookingDialogListener(ClubBookingsFragment clubBookingsFragment, ClubBookingRow clubBookingRow, int i) {
        this.selector = i;
        this.fragment = clubBookingsFragment;
        this.row = clubBookingRow;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.selector) {
            case 0:
                // The fragment and row captured at construction are passed on together with the
                // dialog and the button index, so each listener instance is bound to a single row.
                ClubBookingsFragment.onDeleteBookingConfirmed(this.fragment, this.row, dialogInterface, i);
                return;
            default:
                ClubBookingsFragment.onDeleteBookingCancelled(this.fragment, this.row, dialogInterface, i);
                return;
        }
    }
}
