/*
 * Shows one member's bookings for one dinner plan. onCreateView reads the plan and member ids from
 * the arguments, loads an encrypted cached model if one decrypts, creates a scheduled web call and
 * renders what it has. onResume registers a local broadcast receiver for the bookings action and
 * starts the call checking, and onPause undoes both. The static onBookingsReceived stores a new
 * model, rewrites the cache and redraws. The make-booking button opens the make-bookings fragment
 * for the same plan and member.
 */
package com.zalletor.sga.dinners.viewbookings;

import app.clicks.ViewClickDispatcher;

import receivers.DataReceiver;

import localbroadcast.LocalBroadcastManager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.z0_2;
import androidx.recyclerview.widget.m_2;

import strings.StringUtils;

import com.zalletor.sga.SGACommon;
import com.zalletor.sga.common.DataSecurity;
import com.zalletor.sga.common.ScheduledWebCall;
import com.zalletor.sga.dinners.DinnersService;
import com.zalletor.sga.dinners.makebookings.DinnerPlanMakeBookingsFragment;
import com.zalletor.sga.dinners.viewbookings.bookings.DinnerPlanMemberBookingsListAdapter;
import com.zalletor.sga.helpers.ExpandedListView;
import com.zalletor.sga.helpers.ViewHelper;

public class DinnerPlanViewBookingsFragment extends Fragment {
    /**
     * The same action string is passed to the web call and used as the receiver's IntentFilter, so
     * the two must stay equal.
     */
    private String BOOKINGS_RECEIVED = "dinners_bookings_received";
    private String LogKey = "dinners_view_bookings";
    /**
     * Registered in onResume and unregistered in onPause.
     */
    private BroadcastReceiver dataReceiver = new DataReceiver(8, this);
    private String dinnerPlanId;
    private View main_view;
    private String memberId;
    private DinnerPlanMemberBookingsOutputModel model;
    private View progress_view;
    private ScheduledWebCall scheduledWebCall;
    private View view_bookings_fragment;

    /**
     * Any exception thrown while decrypting is logged and gives null, and setupView then shows the
     * progress view instead of content.
     */
    private DinnerPlanMemberBookingsOutputModel getCachedMemberBookingsOutputModel() {
        try {
            Context context = getActivity().getApplicationContext();
            return (DinnerPlanMemberBookingsOutputModel) DataSecurity.decrypt(context,
                    getFileName(memberId, dinnerPlanId));
        } catch (Exception ex) {
            z0_2.w(ex);
            return null;
        }
    }

    // Name of the encrypted cache file holding a member's bookings for a plan
    private static String getFileName(String memberId, String planId) {
        // For member 42 and plan 7 this gives DinnerPlanMemberBookings-42-7.dat, so each member
        // and plan pair has its own cache file.
        return StringUtils.concat("DinnerPlanMemberBookings-", memberId, "-", planId, ".dat");
    }

    /**
     * These static entry points let other classes reach private methods and state of the fragment.
     */
    public static void startMakeBookings(DinnerPlanViewBookingsFragment fragment) {
        fragment.goToMakeBookings();
    }

    public static View getProgressView(DinnerPlanViewBookingsFragment fragment) {
        return fragment.progress_view;
    }

    /**
     * The member bookings result from the web call: cached, then shown.
     */
    public static void onBookingsReceived(DinnerPlanViewBookingsFragment fragment, DinnerPlanMemberBookingsOutputModel model) {
        // The model is assigned before setupView runs, so the redraw uses the new data, and it is
        // written under the same file name the cached read uses, so the next visit renders it at
        // once.
        fragment.model = model;
        DataSecurity.encrypt(model, fragment.getActivity(), getFileName(fragment.memberId, fragment.dinnerPlanId));
        fragment.setupView(fragment.view_bookings_fragment);
    }

    private void goToMakeBookings() {
        DinnerPlanMakeBookingsFragment bookingsFragment = new DinnerPlanMakeBookingsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dinnerPlanId", dinnerPlanId);
        bundle.putString("memberId", memberId);
        bookingsFragment.setArguments(bundle);
        FragmentManager fm = getFragmentManager();
        fm.getClass();
        // Replaces the fragment in the container, and before committing pops the back stack down
        // to the DinnerPlanOverview entry, keeping that entry itself because the flag is 0.
        androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(fm);
        ft.e(2131230986, bookingsFragment, (String) null);
        this.getFragmentManager().popBackStack("DinnerPlanOverview", 0);
        ft.c((String) null);
        ft.g(false);
    }

    private void setupView(View view) {
        // With no model yet, neither cached nor received, the main content is hidden (8 is
        // View.GONE) and progress is shown; it returns before reading any model field.
        if (model == null) {
            this.main_view.setVisibility(8);
            this.showProgress(true);
            return;
        }
        ViewHelper.setupTextView(view, 2131231571, model.studentName);
        ViewHelper.setupTextView(view, 2131231487, model.schoolName);
        ViewHelper.setupTextView(view, 2131231032, model.dinnerPlanName);
        ExpandedListView bookingsList = (ExpandedListView) view.findViewById(2131231031);
        TextView noBookingsTextView = (TextView) view.findViewById(2131231345);
        TextView makeBookingButton = (TextView) view.findViewById(2131231232);
        // The button is shown (0 is View.VISIBLE) and wired only when the model allows bookings.
        if (model.makeBookingEnabled) {
            makeBookingButton.setVisibility(0);
            makeBookingButton.setOnClickListener(new ViewClickDispatcher(7, this));
        } else {
            makeBookingButton.setVisibility(8);
        }

        // With at least one month group the list shows them; otherwise the list is hidden and a
        // message formatted with the member's forename is shown.
        if (model.months.size() > 0) {
            bookingsList.setAdapter(new DinnerPlanMemberBookingsListAdapter(this.getActivity(), model.months,
                    (SGACommon) this.getActivity().getApplicationContext()));
            bookingsList.setVisibility(0);
            noBookingsTextView.setVisibility(8);
        } else {
            bookingsList.setVisibility(8);
            noBookingsTextView.setVisibility(0);
            noBookingsTextView.setText(String.format(this.getString(2131820779), model.memberForename));
        }

        // The content is revealed and progress faded out only after every field has been filled.
        this.main_view.setVisibility(0);
        this.showProgress(false);
    }

    private void showProgress(final boolean show) {
        int shortAnimTime = this.getResources().getInteger(17694720);
        // Progress is made visible before the animation so that a fade-in can be seen; alpha goes
        // to 1 when showing and to 0 when hiding, and the listener receives the same flag.
        this.progress_view.setVisibility(View.VISIBLE);
        this.progress_view.animate().setDuration((long) shortAnimTime).alpha(show ? 1.0F : 0.0F).setListener(new m_2(this, show, 2));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = this.getActivity();
        activity.setTitle(2131821296);
        BaseBundle arguments = this.getArguments();
        // Without arguments there are no plan or member ids, so it logs and returns no view.
        if (arguments == null) {
            Log.e(this.LogKey, "bundle must not be null");
            return null;
        }
        this.dinnerPlanId = arguments.getString("dinnerPlanId");
        this.memberId = arguments.getString("memberId");
        this.view_bookings_fragment = inflater.inflate(2131427411, container, false);
        this.progress_view = this.view_bookings_fragment.findViewById(2131231447);
        this.main_view = this.view_bookings_fragment.findViewById(2131231230);
        // The cache is read before the first render, so stored bookings can appear before the web
        // call answers.
        this.model = this.getCachedMemberBookingsOutputModel();
        // The call is only created here; polling starts in onResume.
        this.scheduledWebCall = DinnersService.getMemberBookings(activity, this.dinnerPlanId, this.memberId, this.BOOKINGS_RECEIVED);
        this.setupView(this.view_bookings_fragment);
        return this.view_bookings_fragment;
    }

    @Override
    public void onPause() {
        Log.d(this.LogKey, "View is pausing, need to stop checking webservice");
        super.onPause();
        // Polling stops and the receiver is unregistered while the fragment is paused, so no
        // results are handled then.
        this.scheduledWebCall.stopChecking();
        LocalBroadcastManager.a(this.getActivity()).d(this.dataReceiver);
    }

    @Override
    public void onResume() {
        Log.d(this.LogKey, "View is resuming, need to start checking webservice");
        super.onResume();
        // The receiver is registered before polling starts, so a result that arrives straight away
        // is not lost.
        LocalBroadcastManager.a(this.getActivity()).b(this.dataReceiver, new IntentFilter(this.BOOKINGS_RECEIVED));
        this.scheduledWebCall.startChecking();
    }
}
