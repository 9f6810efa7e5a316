/*
 * Shows a member's dinner sessions for a plan and runs the booking flow. onCreateView reads
 * memberId and dinnerPlanId from the arguments, requests the sessions and shows progress;
 * setupView later fills the screen from model, which must be set first through setModel. The
 * confirm button leads to confirmBookings, which shows a total. Its Yes button calls bookSessions,
 * and BookingResponseReceiver then handles failed sessions or moves to the confirmation screen.
 * Both receivers are registered in onResume and unregistered in onPause, and the static accessors
 * give this package's listeners and receivers access to private state.
 */
package com.zalletor.sga.dinners.makebookings;

import dialogs.AlertDialogBuilder;

import receivers.DataReceiver;

import strings.StringUtils;

import dialogimpl.AlertDialogParams;

import reporting.ErrorReporter;

import broadcasts.LocalBroadcaster;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ProgressAnimatorListener;

import com.zalletor.sga.DismissClickListener;
import com.zalletor.sga.R;
import com.zalletor.sga.SGACommon;
import com.zalletor.sga.SectionDisplayGroup;
import com.zalletor.sga.SectionItem;
import com.zalletor.sga.dinners.DinnersService;
import com.zalletor.sga.dinners.MenuChoice;
import com.zalletor.sga.dinners.makebookings.sessions.DinnerPlanBookingsListAdapter;
import com.zalletor.sga.dinners.makebookings.sessions.DinnerPlanSessionDetailsModel;
import com.zalletor.sga.helpers.ViewHelper;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;

public class DinnerPlanMakeBookingsFragment extends Fragment {
    private String LOG_KEY = "dinners_make_bookings";

    /**
     * Broadcast actions passed to DinnersService and used as the receivers' filters in onResume;
     * each must match on both sides, or the result never reaches its receiver.
     */
    private String RECEIVED_BOOKING_DETAILS = "dinners_make_bookings_success";
    private String BOOKING_SUCCESS = "dinners_bookings_success";

    private View make_booking_fragment;
    private View main_view;
    private View progress_view;
    private String memberId;
    private String dinnerPlanId;
    /**
     * Set when a booking request is sent and checked by bookSessions to ignore repeat taps. It is
     * cleared by resetProcessingBooking or when sending fails.
     */
    private boolean processingBooking = false;

    /**
     * Null until setModel is called; setupView, updateSessions and confirmBookings all dereference
     * it.
     */
    private DinnerPlanMakeBookingsModel model;

    /**
     * Created once per fragment, so the same receiver objects are registered in onResume and
     * unregistered in onPause.
     */
    private BroadcastReceiver dataReceiver = new DataReceiver(5, this);
    private BroadcastReceiver bookingResponse = new BookingResponseReceiver(this);

    // Accessors used by the listeners and receivers of this fragment
    public static String getLogKey(DinnerPlanMakeBookingsFragment fragment) {
        return fragment.LOG_KEY;
    }

    public static String getMemberId(DinnerPlanMakeBookingsFragment fragment) {
        return fragment.memberId;
    }

    public static DinnerPlanMakeBookingsModel getModel(DinnerPlanMakeBookingsFragment fragment) {
        return fragment.model;
    }

    public static View getProgressView(DinnerPlanMakeBookingsFragment fragment) {
        return fragment.progress_view;
    }

    public static void setModel(DinnerPlanMakeBookingsFragment fragment, DinnerPlanMakeBookingsModel model) {
        fragment.model = model;
    }

    public static void resetProcessingBooking(DinnerPlanMakeBookingsFragment fragment) {
        fragment.processingBooking = false;
    }

    public static void invokeBookSessions(DinnerPlanMakeBookingsFragment fragment, List sessions) {
        fragment.bookSessions(sessions);
    }

    public static void invokeConfirmBookings(DinnerPlanMakeBookingsFragment fragment, List sessions) {
        fragment.confirmBookings(sessions);
    }

    public static void invokeHandleFailedSessions(DinnerPlanMakeBookingsFragment fragment, List failedSessions) {
        fragment.handleFailedSessions(failedSessions);
    }

    public static void invokeSetupView(DinnerPlanMakeBookingsFragment fragment) {
        fragment.setupView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments no request is sent and no view is returned.
        if (args == null) {
            Log.e("Dinners", "Bundle should be populated");
            return null;
        }

        memberId = args.getString("memberId");
        dinnerPlanId = args.getString("dinnerPlanId");

        Activity activity = getActivity();
        ViewHelper.removeOldViews(activity);
        activity.setTitle(getString(R.string.dinners));
        // The sessions request goes out before the layout is inflated; its result is sent to
        // RECEIVED_BOOKING_DETAILS, whose receiver is registered in onResume.
        DinnersService.getSessions(activity, dinnerPlanId, memberId, RECEIVED_BOOKING_DETAILS);

        make_booking_fragment = inflater.inflate(R.layout.fragment_dinner_plan_make_bookings, container, false);
        progress_view = make_booking_fragment.findViewById(R.id.getting_ready_status);
        main_view = make_booking_fragment.findViewById(R.id.main_view);
        // The main view stays hidden while progress shows, until setupView makes it visible.
        main_view.setVisibility(View.GONE);

        showProgress(true);

        return (make_booking_fragment);
    }

    /**
     * Also called again after failed sessions are removed, so each call builds a new adapter from
     * the current model.months.
     */
    private void setupView() {
        ViewHelper.setupTextView(make_booking_fragment, R.id.student_name, model.studentName);
        ViewHelper.setupTextView(make_booking_fragment, R.id.school_name, model.schoolName);
        ViewHelper.setupTextView(make_booking_fragment, R.id.dinner_plan_name, model.dinnerPlanName);

        ExpandableListView listView = make_booking_fragment.findViewById(R.id.sessions_list);
        TextView confirm = make_booking_fragment.findViewById(R.id.library_renew_btn);

        // An empty months list, with no sessions offered or all removed by updateSessions, hides
        // the list and the confirm button and shows the no-booking text.
        if (model.months.size() > 0) {
            ViewHelper.setupTextView(make_booking_fragment, R.id.booking_instructions, getString(R.string.dinners_booking_instructions));

            DinnerPlanBookingsListAdapter adapter =
                    new DinnerPlanBookingsListAdapter(getActivity(), model.months, model.menuChoices, (SGACommon) getActivity().getApplicationContext());

            listView.setScrollingCacheEnabled(false);
            listView.setAdapter(adapter);
            listView.setOnChildClickListener(new MenuChoiceClickListener());

            // listView must be set before the listener is attached, because onGroupExpand calls
            // collapseGroup on it.
            SingleExpandListener singleListener = new SingleExpandListener();
            singleListener.listView = listView;

            listView.setOnGroupExpandListener(singleListener);

            confirm.setOnClickListener(new ActionClickListener(this, listView));

            listView.setVisibility(View.VISIBLE);
            confirm.setVisibility(View.VISIBLE);
        }
        else {
            ViewHelper.setupTextView(make_booking_fragment, R.id.booking_instructions, getString(R.string.dinners_no_booking_instructions));

            listView.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
        }

        main_view.setVisibility(View.VISIBLE);
        showProgress(false);
    }

    /**
     * The model is updated before the alert, so the setupView call at the end redraws the list
     * without the failed sessions.
     */
    private void handleFailedSessions(List<Long> failedSessions) {
        updateSessions(failedSessions);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());
        String message =
                StringUtils.concat(getString(R.string.dinners_failed_sessions), "\n\n", getString(R.string.dinners_impacted_sessions_removed));
        ((AlertDialogParams) builder.params).message = message;
        builder.prepare();
        builder.setPositiveButton(getString(R.string.ok), new DismissClickListener(2));

        builder.create().show();

        setupView();
    }

    /**
     * Drops every session whose id is in failedSessions, then drops any month left with no items.
     * For example, months Jan [11, 12] and Feb [13] with failed [12, 13] leave only Jan [11].
     * Removal goes through the iterators, which avoids a ConcurrentModificationException, and
     * every item must be a DinnerPlanSessionDetailsModel for the cast.
     */
    private void updateSessions(List<Long> failedSessions) {
        if (failedSessions.isEmpty()) {
            return;
        }

        Iterator<SectionDisplayGroup> sections = model.months.iterator();
        while (sections.hasNext()) {
            SectionDisplayGroup section = sections.next();
            List<SectionItem> itemsFiltered = section.getItems();
            Iterator<SectionItem> itemsIterator = itemsFiltered.iterator();
            while (itemsIterator.hasNext())
            {
                DinnerPlanSessionDetailsModel session = (DinnerPlanSessionDetailsModel) itemsIterator.next();
                if (failedSessions.contains(session.sessionId)) {
                    itemsIterator.remove();
                }
            }
            if (itemsFiltered.isEmpty()) {
                sections.remove();
            }
        }
    }

    /**
     * Returns at once while a booking is in flight. Progress and the flag are set before the
     * request, so a second tap during the call is ignored.
     */
    private void bookSessions(List<DinnerPlanSessionDetailsModel> sessions) {
        if (processingBooking)
        {
            return;
        }

        showProgress(true);
        processingBooking = true;

        try {
            DinnersService.bookSessions(getActivity(), dinnerPlanId, memberId, sessions, BOOKING_SUCCESS);
        } catch (Exception e) {
            ErrorReporter.getInstance().recordException(e);
            processingBooking = false;
            e.printStackTrace();
            showProgress(false);

            AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());
            ((AlertDialogParams) builder.params).message = getString(R.string.dinners_failed_sessions);
            builder.prepare();
            builder.setPositiveButton(getString(R.string.ok), new DismissClickListener(2));
            builder.create().show();
        }
    }

    private void confirmBookings(List<DinnerPlanSessionDetailsModel> sessions) {

        // The total adds chargeRate times the charge of each session's chosen menu choice, matched
        // by id. For example, two sessions on a 2.50 choice with rates 1.0 and 0.5 give 2.50 +
        // 1.25 = 3.75. A session whose choice id matches no menu choice adds nothing.
        Double total = 0.0;
        for (DinnerPlanSessionDetailsModel session : sessions)
        {
            for (MenuChoice menuChoice : model.menuChoices)
            {
                if (menuChoice.id == session.menuChoiceId)
                {
                    total = total + (session.chargeRate * menuChoice.charge);
                }
            }
        }

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());

        // The amount is shown in GBP, formatted in the device's default locale.
        NumberFormat currency = NumberFormat.getCurrencyInstance();
        currency.setCurrency(Currency.getInstance("GBP"));
        String totalString = currency.format(total);

        // The plural form is chosen by the number of sessions and filled with that count and the
        // plan name.
        String suffix = getResources().getQuantityString(R.plurals.dinners_booking_sessions_question, sessions.size());
        String message =
                StringUtils.concat(String.format(suffix, sessions.size(), model.dinnerPlanName), "\n\n", String.format(getResources().getString(R.string.dinners_booking_sessions_total), totalString));
        ((AlertDialogParams) builder.params).message = message;
        builder.prepare();
        builder.setNegativeButton(getString(R.string.dinners_no), new DismissClickListener(1));
        // The Yes button passes this same session list on to bookSessions through
        // BookingConfirmListener.
        builder.setPositiveButton(getString(R.string.dinners_yes), new BookingConfirmListener(this, sessions));

        builder.create().show();
    }

    /**
     * The progress view is made visible for both showing and hiding, so the fade to alpha 1 or 0
     * can run; the animation listener receives the show flag.
     */
    private void showProgress(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        progress_view.setVisibility(View.VISIBLE);
        progress_view.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new ProgressAnimatorListener(this, show, 1));
    }

    @Override
    public void onPause() {
        Log.d(LOG_KEY, "View is pausing, need to stop checking webservice");
        super.onPause();
        // Unregistering both receivers here means no result is handled while paused; this pairs
        // with the registration in onResume.
        LocalBroadcaster.getInstance(getActivity()).unregisterReceiver(bookingResponse);
        LocalBroadcaster.getInstance(getActivity()).unregisterReceiver(dataReceiver);
    }

    @Override
    public void onResume() {
        Log.d(LOG_KEY, "View is resuming, need to start checking webservice");
        super.onResume();
        LocalBroadcaster.getInstance(getActivity()).registerReceiver(bookingResponse, new IntentFilter(BOOKING_SUCCESS));
        LocalBroadcaster.getInstance(getActivity()).registerReceiver(dataReceiver, new IntentFilter(RECEIVED_BOOKING_DETAILS));
    }
}
