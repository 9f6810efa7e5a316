/*
 * Shows a member's dinner plan transactions. onCreateView reads the plan and member ids from the
 * fragment arguments, loads a decrypted cached model from a file named for that pair, creates a
 * scheduled web call, and renders either the cache or a progress spinner. Fresh results arrive as
 * a local broadcast under the TRANSACTIONS_RECEIVED action. The receiver listens only between
 * onResume and onPause, and the web call is started and stopped in step with it. The receiver and
 * animation listener replace the model and redraw through the static accessors.
 */
package com.zalletor.sga.dinners.viewtransactions;

import receivers.DataReceiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.z0_2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.m_2;

import util.StringUtils;

import com.zalletor.sga.R;
import com.zalletor.sga.common.DataSecurity;
import com.zalletor.sga.common.ScheduledWebCall;
import com.zalletor.sga.dinners.DinnersService;
import com.zalletor.sga.dinners.viewtransactions.transactions.DinnerPlanTransactionsListAdapter;
import com.zalletor.sga.helpers.ExpandedListView;
import com.zalletor.sga.helpers.ViewHelper;

public class DinnerPlanTransactionsFragment extends Fragment {
    private DinnerPlanTransactionsOutputModel model;
    private ScheduledWebCall scheduledWebCall;
    /**
     * The same string is passed to DinnersService.getTransactions and used as the broadcast filter
     * action in onResume, which links the web call's results to this fragment's receiver.
     */
    private String TRANSACTIONS_RECEIVED = "dinners_transactions_received";
    private String LogKey = "dinners_transactions";
    private String dinnerPlanId;
    private String memberId;
    private View main_view;
    private View transaction_fragment;
    private View progress_view;

    // Static accessors for the receiver and animation listener that hold this fragment
    public static String getLogKey(DinnerPlanTransactionsFragment fragment) {
        return fragment.LogKey;
    }

    public static String getDinnerPlanId(DinnerPlanTransactionsFragment fragment) {
        return fragment.dinnerPlanId;
    }

    public static String getMemberId(DinnerPlanTransactionsFragment fragment) {
        return fragment.memberId;
    }

    public static DinnerPlanTransactionsOutputModel getModel(DinnerPlanTransactionsFragment fragment) {
        return fragment.model;
    }

    public static View getProgressView(DinnerPlanTransactionsFragment fragment) {
        return fragment.progress_view;
    }

    public static View getTransactionFragment(DinnerPlanTransactionsFragment fragment) {
        return fragment.transaction_fragment;
    }

    public static void setModel(DinnerPlanTransactionsFragment fragment, DinnerPlanTransactionsOutputModel model) {
        fragment.model = model;
    }

    public static void refreshView(DinnerPlanTransactionsFragment fragment, View view) {
        fragment.setupView(view);
    }

    /**
     * Lets code outside the fragment build the same cache file name that
     * getCachedTransactionsOutputModel reads.
     */
    public static String buildFileName(String memberId, String dinnerPlanId) {
        return getFileName(memberId, dinnerPlanId);
    }

    private DinnerPlanTransactionsOutputModel getCachedTransactionsOutputModel() {
        try {
            // Any exception while reading or decrypting the cache is reported through z0_2.w and
            // turned into null, which setupView treats as having no cached data.
            return (DinnerPlanTransactionsOutputModel)DataSecurity.decrypt(getActivity().getApplicationContext(), getFileName(memberId, dinnerPlanId));
        } catch (Exception error) {
            z0_2.w(error);
            return null;
        }
    }

    private static String getFileName(String memberId, String dinnerPlanId) {
        // The name is built from the member and plan ids, so each member and plan pair has its own
        // cache file.
        return StringUtils.concat("DinnerPlanTransactions-", memberId, "-", dinnerPlanId, ".dat");
    }

    /**
     * Called on creation and again through refreshView whenever a new model is set.
     */
    private void setupView(View view) {
        // if no cached model then show progress
        if (model == null) {
            main_view.setVisibility(View.GONE);
            showProgress(true);
            return;
        }

        ViewHelper.setupTextView(view, R.id.memberName, model.studentName);
        ViewHelper.setupTextView(view, R.id.dinnerPlanSchoolName, model.schoolName);
        ViewHelper.setupTextView(view, R.id.DinnerPlanName, model.dinnerPlanName);
        // The balance is formatted as currency and then inserted into the localised caption
        // string.
        ViewHelper.setupTextView(view, R.id.dinnerBalance, getString(R.string.dinnersBalanceCaption, ViewHelper.getCurrency(model.balance)));

        ExpandedListView listView = (ExpandedListView)view.findViewById(R.id.transaction_item_list);
        TextView emptyText = (TextView) view.findViewById(R.id.no_transactions_available);

        // months must be non-null here; an empty list hides the list view and shows the no
        // transactions text instead.
        if(model.months.size() > 0) {
            listView.setAdapter(new DinnerPlanTransactionsListAdapter(getActivity(), model.months));
            listView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }

        // The content is revealed and the spinner hidden together, so once data exists only the
        // content is visible.
        main_view.setVisibility(View.VISIBLE);
        showProgress(false);
    }

    private void showProgress(final boolean show) {
        // ensure we remove the spinner
        if (!show) {
            progress_view.setVisibility(View.GONE);
            return;
        }

        // if we need to show it, animate it in first
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        progress_view.setVisibility(View.VISIBLE);
        progress_view.animate()
                .setDuration(shortAnimTime)
                .alpha(show ? 1 : 0)
                .setListener(new m_2(this, show, 3));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Activity activity = getActivity();
        activity.setTitle(R.string.dinnersTransactionsPage);

        Bundle bundle = getArguments();

        // Without arguments there are no ids to fetch, so the fragment logs an error and returns
        // no view.
        if (bundle == null) {
            Log.e(LogKey, "bundle must not be null");
            return null;
        }

        dinnerPlanId = bundle.getString("dinnerPlanId");
        memberId = bundle.getString("memberId");

        transaction_fragment = inflater.inflate(R.layout.dinner_plans_transactions_fragment, container, false);
        progress_view = transaction_fragment.findViewById(R.id.login_progress);
        main_view = transaction_fragment.findViewById(R.id.scrollView);

        // The cache is loaded before the first render, so saved data appears straight away while
        // the web call has not yet returned.
        model = getCachedTransactionsOutputModel();

        // The web call is only created here; it begins checking when onResume starts it.
        scheduledWebCall = DinnersService.getTransactions(activity, dinnerPlanId, memberId, TRANSACTIONS_RECEIVED);
        setupView(transaction_fragment);

        return transaction_fragment;
    }

    /**
     * A single receiver instance per fragment ensures onPause unregisters the same object that
     * onResume registered.
     */
    private BroadcastReceiver dataReceiver = new DataReceiver(9, this);

    @Override
    public void onPause() {
        Log.d(LogKey, "View is pausing, need to stop checking webservice");
        super.onPause();
        // Stopping the checks and unregistering keeps results from being delivered to a fragment
        // that is no longer in the foreground.
        this.scheduledWebCall.stopChecking();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(dataReceiver);
    }

    @Override
    public void onResume() {
        Log.d(LogKey, "View is resuming, need to start checking webservice");
        super.onResume();
        // The receiver is registered before checking starts, so it is already listening when the
        // first result is broadcast.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(dataReceiver, new IntentFilter(TRANSACTIONS_RECEIVED));
        scheduledWebCall.startChecking();
    }
}
