/*
 * Forwards a view click to a static ClubSessionBookingResultFragment handler chosen by kind. Kind
 * 0 goes to the back-to-club-menu handler and any other value to the pay-now handler; each gets
 * the stored fragment and the clicked view.
 */
package com.zalletor.sga.clubs.sessionbooking;

import android.view.View;

public final class ResultFragmentClickListener implements View.OnClickListener {

    public final int kind;

    public final ClubSessionBookingResultFragment fragment;

    public ResultFragmentClickListener(ClubSessionBookingResultFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ClubSessionBookingResultFragment.onGoBackToClubMenuClick(fragment, view);
                break;
            default:
                ClubSessionBookingResultFragment.onPayNowButtonClick(fragment, view);
                break;
        }
    }

}
