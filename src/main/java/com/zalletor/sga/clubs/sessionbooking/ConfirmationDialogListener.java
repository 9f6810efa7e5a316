/*
 * Forwards a dialog button press, with its dialog and which-button value, to the fragment's static
 * handler for a successful or a failed booking, picking the handler from the action code fixed at
 * construction.
 */
package com.zalletor.sga.clubs.sessionbooking;

import android.content.DialogInterface;

public final class ConfirmationDialogListener implements DialogInterface.OnClickListener {

    public final int action;

    public final ClubsBookingConfirmationFragment fragment;

    public ConfirmationDialogListener(ClubsBookingConfirmationFragment clubsBookingConfirmationFragment, int action) {
        this.action = action;
        this.fragment = clubsBookingConfirmationFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Action 0 means the success path; any other value, including an unexpected one, is
        // treated as the failure path.
        switch (this.action) {
            case 0:
                ClubsBookingConfirmationFragment.onSuccessfulBookingDismiss(this.fragment, dialog, which);
                return;
            default:
                ClubsBookingConfirmationFragment.onFailedBookingDismiss(this.fragment, dialog, which);
                return;
        }
    }
}
