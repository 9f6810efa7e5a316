/*
 * Handles the positive button of the booking confirmation dialog. It asks the fragment to book the
 * held sessions, then dismisses the dialog. Repeat bookings are blocked by the fragment's
 * processingBooking flag, not by this listener.
 */
package com.zalletor.sga.dinners.makebookings;

import android.content.DialogInterface;

import java.util.List;

public final class BookingConfirmListener implements DialogInterface.OnClickListener {
    public final DinnerPlanMakeBookingsFragment fragment;
    public final List sessions;

    public BookingConfirmListener(DinnerPlanMakeBookingsFragment fragment, List sessions) {
        super();
        this.fragment = fragment;
        this.sessions = sessions;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DinnerPlanMakeBookingsFragment.invokeBookSessions(fragment, sessions);
        dialog.dismiss();
    }
}
