/*
 * Receives the broadcast with the result of a booking request and either reports failed sessions
 * or opens the confirmed-booking screen. The response comes as a serializable extra named
 * dataObject and is cast to a DinnerPlanBookingResponseModel. If any session failed, the fragment
 * removes those sessions, shows an alert and clears its processing flag so the member can book
 * again. Otherwise the fragment's model, the member id and the response are passed as arguments to
 * the confirmation fragment, which replaces the current one.
 */
package com.zalletor.sga.dinners.makebookings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalletor.sga.R;
import com.zalletor.sga.dinners.makebookings.confirmbooking.DinnerPlanBookingResponseModel;
import com.zalletor.sga.dinners.makebookings.confirmedbooking.DinnerPlanBookingConfirmedFragment;

import java.io.Serializable;

public final class BookingResponseReceiver extends BroadcastReceiver {
    public final DinnerPlanMakeBookingsFragment fragment;

    public BookingResponseReceiver(DinnerPlanMakeBookingsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Serializable dataObject = intent.getSerializableExtra("dataObject");
        DinnerPlanMakeBookingsFragment fragment = this.fragment;
        // A broadcast without data is logged and ignored, and processingBooking is left as it was.
        if (dataObject == null) {
            Log.w(DinnerPlanMakeBookingsFragment.getLogKey(fragment), "Notified of data, but no data given");
            return;
        }

        DinnerPlanBookingResponseModel responseModel = (DinnerPlanBookingResponseModel)dataObject;
        // A single failed session is enough to skip the success path; the confirmation screen
        // opens only when failedSessions is empty.
        if (responseModel.failedSessions.size() > 0) {
            DinnerPlanMakeBookingsFragment.invokeHandleFailedSessions(fragment, responseModel.failedSessions);
            // The flag is cleared after the failed sessions are handled, so a new booking cannot
            // start before the list is rebuilt.
            DinnerPlanMakeBookingsFragment.resetProcessingBooking(fragment);
            return;
        }

        Fragment fragmentDinnersBookingConfirmed = new DinnerPlanBookingConfirmedFragment();

        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putSerializable("model", DinnerPlanMakeBookingsFragment.getModel(fragment));
        fragmentArgs.putString("memberId", DinnerPlanMakeBookingsFragment.getMemberId(fragment));
        fragmentArgs.putSerializable("responseModel", responseModel);

        fragmentDinnersBookingConfirmed.setArguments(fragmentArgs);
        FragmentManager fragmentManager = fragment.getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The confirmation fragment takes the current fragment's container, found through
        // fragment.getId().
        transaction.replace(fragment.getId(), fragmentDinnersBookingConfirmed, null);

        // With flags 0, entries above the one named DinnerPlanOverview are popped and that entry
        // stays. The pop is queued before this transaction commits, so the confirmation screen is
        // pushed on top of the overview.
        fragment.getFragmentManager().popBackStack("DinnerPlanOverview", 0);

        transaction.addToBackStack(null);
        transaction.commit();
    }
}
