/*
 * Routes view clicks to one of two static handlers on ClubsBookingConfirmationFragment, chosen by
 * the action code given at construction, so a single listener class can be attached to either
 * control.
 */
package com.zalletor.sga.clubs.sessionbooking;

import android.view.View;

public final class ConfirmationClickListener implements View.OnClickListener {

    public final int action;

    public final ClubsBookingConfirmationFragment fragment;

    public ConfirmationClickListener(ClubsBookingConfirmationFragment clubsBookingConfirmationFragment, int action) {
        this.action = action;
        this.fragment = clubsBookingConfirmationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects onBookClick; every other code, not just 1, falls through to
        // onChangeSessionsClick.
        switch (this.action) {
            case 0:
                ClubsBookingConfirmationFragment.onBookClick(this.fragment, view);
                return;
            default:
                ClubsBookingConfirmationFragment.onChangeSessionsClick(this.fragment, view);
                return;
        }
    }
}
