/*
 * Forwards a dialog click to a ClubSessionBookingResultFragment handler chosen by kind, passing
 * the stored fragment, the dialog and the which code of the pressed button.
 */
package com.zalletor.sga.clubs.sessionbooking;

import android.content.DialogInterface;

public final class ResultFragmentDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final ClubSessionBookingResultFragment fragment;

    public ResultFragmentDialogClickListener(ClubSessionBookingResultFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                ClubSessionBookingResultFragment.onSessionReservationErrorClick(fragment, dialog, which);
                return;
            case 1:
                ClubSessionBookingResultFragment.onReceiveDialogDismissed(fragment, dialog, which);
                return;
            // Any kind other than 0 or 1 reaches the failed-booking handler on the fragment's
            // Companion.
            default:
                ClubSessionBookingResultFragment.Companion.onFailedBookingDismissed(fragment, dialog, which);
        }

    }
}
