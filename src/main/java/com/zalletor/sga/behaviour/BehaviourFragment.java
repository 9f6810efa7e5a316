/*
 * Shows a student's behaviour summary and list of entries, and keeps them current from a web
 * service. onCreateView reads an identifier from the fragment arguments, builds a ScheduledWebCall
 * for the "behaviour" service, loads any encrypted cached copy, and draws either a progress wheel,
 * a disabled notice or the list. onResume registers a local broadcast receiver and starts polling,
 * and onPause reverses both. When a broadcast carries new data, the receiver replaces the model,
 * re-encrypts it to the cache file and redraws. Tapping a row swaps in a details fragment on the
 * back stack.
 */
package com.zalletor.sga.behaviour;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalletor.sga.R;
import com.zalletor.sga.common.DataSecurity;
import com.zalletor.sga.common.DateLocalisation;
import com.zalletor.sga.common.RunnableWebServiceCallConfiguration;
import com.zalletor.sga.common.ScheduledWebCall;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

import org.json.JSONException;

public final class BehaviourFragment extends Fragment{

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * Assigned in onCreateView before the first call to displayBehaviourDetails, which needs it to
     * build rows.
     */
    public BehaviourRowFactory behaviourRowFactory;

    // the identifier passed in the fragment arguments
    private String identifier;

    /**
     * Formats the date-range header; row dates use the DateLocalisation given to the row factory
     * instead.
     */
    private final DateLocalisation localisation = new DateLocalisation();
    private LinearLayout list;
    /**
     * Null until a cached or downloaded model exists; null makes displayBehaviourDetails show the
     * progress wheel.
     */
    private BehaviourOutputModel behaviourDetails;
    private ScheduledWebCall scheduledWebCall;

    // broadcast action used by the ScheduledWebCall when new details arrive
    private static final String SUCCESS_MESSAGE_IDENTIFIER = "behaviour-success-message";

    // Handler for received messages from webcall manager
    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        // Order matters: the model is replaced first, so the encrypt call and the redraw both use
        // the new data.
        @Override public void onReceive(Context context, Intent intent)
        {
            // get the new details
            Serializable dataObject = intent.getSerializableExtra("dataObject");
            // A broadcast without a "dataObject" extra is ignored, and the current display and
            // cache stay as they are.
            if (dataObject == null)
            {
                Log.w("Behaviour", "Notified of updated details, but no updated details provided");
                return;
            }
            // The extra is cast without a check; anything other than a BehaviourOutputModel would
            // throw ClassCastException here.
            BehaviourFragment.this.setBehaviourDetails((BehaviourOutputModel) dataObject);

            // store the new details
            try
            {
                // The file name from getFileName must match the one getCachedBehaviourDetails
                // reads, or the next launch will not find this copy.
                DataSecurity.encrypt(BehaviourFragment.this.getBehaviourDetails(), requireActivity(), getFileName(BehaviourFragment.this.getIdentifier()));
            }
            catch (Exception ex)
            {
                // A failure to save is only printed, so the screen still updates with the new
                // data.
                ex.printStackTrace();
            }
            
            // Redraws by removing the old views and adding a freshly inflated one to the
            // activity's container.
            BehaviourFragment.this.updateBehaviourDetails();
        }
    };



    /**
     * The config's broadcast action must match the IntentFilter registered in onResume, or new
     * data never reaches messageReceiver.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // Clears views left in the activity's grades_container by an earlier draw, so new and old
        // content do not stack.
        removeOldViews();

        requireActivity().setTitle(getString(R.string.title_behaviour2));
        ViewGroup theContainer = requireActivity().findViewById(R.id.grades_container);

        Bundle arguments = getArguments();
        // With no arguments, identifier stays null, and the cache file name becomes
        // "Behaviour-null.dat".
        if (arguments != null)
        {
            identifier = arguments.getString("identifier");
        }

        RunnableWebServiceCallConfiguration config = new RunnableWebServiceCallConfiguration(getActivity(), "behaviour", SUCCESS_MESSAGE_IDENTIFIER);
        config.setJsonConvertor(new BehaviourJsonConvertor());
        try
        {
            // A JSONException is only printed; the scheduled call is still created.
            config.getCallParams().put("Identifier", identifier);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        Log.d("test","School Inflating fragment view...");

        // create an object that will periodically check the webservice for updated details
        scheduledWebCall = new ScheduledWebCall(config);

        // get the details that we might have previously stored
        behaviourDetails = getCachedBehaviourDetails(identifier);
        // The row factory has to exist before displayBehaviourDetails runs, because that method
        // calls createRow for each entry.
        var context = requireContext();
        var dateLocalisation = new DateLocalisation();
        behaviourRowFactory = new BehaviourRowFactory(context, dateLocalisation);


        // Set up the user interface from the details previously stored
        return displayBehaviourDetails(inflater, container);

    }

    /*
    Checks to see if we already have cached details of a particular behaviour. If we do, return them.
    If we don't have cached details, return null.
     */
    private BehaviourOutputModel getCachedBehaviourDetails(String identifier)
    {
        // Any exception from decrypting or from the cast ends in null, which shows the progress
        // wheel until the web service answers.
        BehaviourOutputModel attendanceData;
        try
        {
            attendanceData = (BehaviourOutputModel) DataSecurity.decrypt(this.requireActivity().getApplicationContext(), getFileName(identifier));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }

        return attendanceData;
    }

    /**
     * Picks one of three layouts: progress when there is no model, a disabled notice when
     * isEnabled is false, or the summary with one row per entry.
     */
    private View displayBehaviourDetails(LayoutInflater inflater, ViewGroup container)
    {
        removeOldViews();

        // if we don't have any behaviour details, show a progress wheel while we wait for the webservice to provide
        // the behaviour details

        View theView;
        if (behaviourDetails == null) {
            theView = inflater.inflate(R.layout.progress, container, false);
        View mContentView = theView.findViewById(R.id.progress_wheel);
        // Fades the wheel to full opacity over the platform's short animation time.
        int mShortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        mContentView.setVisibility(View.VISIBLE);
        mContentView.animate()
                .setDuration(mShortAnimTime)
                .alpha(1);
        return theView;
    }

    // IsEnabled defaults to false in the converter when the key is missing, so such a response
    // lands here.
    if (!behaviourDetails.isEnabled()) {
        theView = inflater.inflate(R.layout.behaviour_disabled, container, false);
        return theView;
    }

        theView = inflater.inflate(R.layout.fragment_behaviour, container, false);

        TextView behaviourCandidateName = theView.findViewById(R.id.behaviourCandidateName);
    TextView behaviourDateRange = theView.findViewById(R.id.behaviourDateRange);
    TextView behaviourTotalPoints = theView.findViewById(R.id.behaviourTotal);
    behaviourCandidateName.setText(behaviourDetails.getStudentName());
    // Both range ends are reformatted with the pattern "dd MMMM yyyy" and placed into the
    // behaviour_date_range string resource.
    behaviourDateRange.setText(String.format(
        getString(R.string.behaviour_date_range),
        localisation.translateDateFromString(
            behaviourDetails.getDateRangeStart(),
            "dd MMMM yyyy"
        ),
        localisation.translateDateFromString(
            behaviourDetails.getDateRangeEnd(),
            "dd MMMM yyyy"
        )
    ));
    behaviourTotalPoints.setText(behaviourDetails.getTotalPoints());

    list = theView.findViewById(R.id.behaviourList);

        // With no entries, the empty message is shown and the list is hidden, so no rows are
        // built.
        if (behaviourDetails.getDetails().isEmpty()) {
        TextView emptyMessage = theView.findViewById(R.id.behaviourEmptyMessage);
        emptyMessage.setVisibility(View.VISIBLE);
        list.setVisibility(View.GONE);
        return theView;
    }

        for (int i = 0, size = behaviourDetails.getDetails().size(); i < size; i++) {
        BehaviourOverviewDetailsModel selectedItem = behaviourDetails.getDetails().get(i);
        // True only for the last row; with 3 entries only i == 2 suppresses its spacer.
        boolean suppressLine = i == (behaviourDetails.getDetails().size() - 1);
        View row = this.behaviourRowFactory.createRow(theView, container, selectedItem, suppressLine);
          list.addView(row);

        // Each listener captures its own selectedItem, so a tap opens that row's entry.
        row.setOnClickListener( new View.OnClickListener() {

            @Override
                public void onClick(View v) {
                    BehaviourFragment.showBehaviourDetails(selectedItem, BehaviourFragment.this, v);
            }
        } );
    }

    return theView;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public DateLocalisation getLocalisation() {
        return this.localisation;
    }

    public BroadcastReceiver getMessageReceiver() {
        return this.messageReceiver;
    }

    /**
     * Example: identifier "42" gives "Behaviour-42.dat"; reading and writing both use this name.
     */
    public String getFileName(String identifier) {
        return "Behaviour-" + identifier + ".dat";
    }

    public BehaviourRowFactory getBehaviourRowFactory() {
        return this.behaviourRowFactory;
    }

    public BehaviourOutputModel getBehaviourDetails() {
        return this.behaviourDetails;
    }

    public void setBehaviourDetails(BehaviourOutputModel behaviourDetails) {
        this.behaviourDetails = behaviourDetails;
    }

    /**
     * The receiver is registered before polling starts, so a result from the first check is not
     * missed.
     */
    @Override public void onResume() {
        Log.d("Behaviour", "View is resuming, need to start checking webservice");
        super.onResume();
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(messageReceiver, new IntentFilter(SUCCESS_MESSAGE_IDENTIFIER));
        scheduledWebCall.startChecking();
    }

    /**
     * Polling stops before the receiver is removed, the reverse of onResume.
     */
    @Override public void onPause() {
        Log.d("Behaviour", "View is paused, need to stop checking webservice");
        scheduledWebCall.stopChecking();
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(messageReceiver);
        super.onPause();
    }


    /**
     * Removes up to three known views by id from grades_container; each lookup that finds nothing
     * is skipped.
     */
    public void removeOldViews() {
        ViewGroup oldContainer = requireActivity().findViewById(R.id.grades_container);

        View oldView = requireActivity().findViewById(R.id.progress_wheel);
        if (oldView != null) {
            oldContainer.removeView(oldView);
        }

        oldView = requireActivity().findViewById(R.id.grades_display_container);
        if (oldView != null) {
            oldContainer.removeView(oldView);
        }

        oldView = requireActivity().findViewById(R.id.behaviour_disabled);
        if (oldView != null) {
            oldContainer.removeView(oldView);
        }
    }

    /**
     * Packs the tapped entry under the key "Behaviour details" and replaces the grades_container
     * content, adding the swap to the back stack so Back returns to the list.
     */
    public static void showBehaviourDetails(BehaviourOverviewDetailsModel selectedItem, BehaviourFragment behaviourFragment, View v) {

        // Create fragment and give it an argument specifying the behaviour item it should show
        Bundle newArguments = new Bundle();
        newArguments.putSerializable("Behaviour details", (Serializable)selectedItem);
        BehaviourDetailsFragment newFragment = new BehaviourDetailsFragment();
        newFragment.setArguments(newArguments);

        FragmentTransaction transaction = behaviourFragment.getFragmentManager().beginTransaction();

        // Replace whatever is in the grades container with this fragment,
        // and add the transaction to the back stack so the user can navigate back
        transaction.replace(R.id.grades_container, newFragment);
        transaction.addToBackStack(null);

        // Commit the transaction
        transaction.commit();
    }

    public LinearLayout getList() {
        return this.list;
    }

    public void setList(LinearLayout list) {
        this.list = list;
    }

    public ScheduledWebCall getScheduledWebCall() {
        return this.scheduledWebCall;
    }

    public void setScheduledWebCall(ScheduledWebCall scheduledWebCall) {
        this.scheduledWebCall = scheduledWebCall;
    }

    public void setBehaviourRowFactory(BehaviourRowFactory behaviourRowFactory) {
        this.behaviourRowFactory = behaviourRowFactory;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * displayBehaviourDetails inflates without attaching, so the result must be added to the
     * container here.
     */
    public void updateBehaviourDetails() {
        ViewGroup theContainer = (ViewGroup)(requireActivity().findViewById(R.id.grades_container));
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        theContainer.addView(displayBehaviourDetails(inflater, theContainer));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
