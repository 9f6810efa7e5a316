/*
 * Shows the booking confirmation layout through its view binding, kept in a field, and attaches a
 * ClickRouter to its OK button. onOkClicked is a static entry that takes the given fragment back
 * to the club overview in the parent fragment manager.
 */
package com.zalletor.sga.clubs.sessionbooking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.clicks.ClickRouter;

import com.zalletor.sga.databinding.StateClubsBookingConfirmationBinding;

public final class ClubsBookingSuccessFragment extends Fragment {
    public static final int STABLE = 8;
    private StateClubsBookingConfirmationBinding clubsBookingSuccessBinding;
    public ClubsBookingSuccessFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        clubsBookingSuccessBinding = StateClubsBookingConfirmationBinding.inflate(inflater,container, false);
        clubsBookingSuccessBinding.okButton.setOnClickListener(new ClickRouter(5, this));

        View v = clubsBookingSuccessBinding.getRoot();
        return v;
    }

    /**
     * Flag 0 pops the entries above the one named ClubOverview and keeps that entry itself.
     */
    private final void gotoClubsOverview() { getParentFragmentManager().popBackStack("ClubOverview", 0); }

    public static void onOkClicked(ClubsBookingSuccessFragment fragment, View it) {
        fragment.gotoClubsOverview();
    }
}
