/*
 * Shows one student's assessment details, first from an encrypted file cache and later from
 * updates delivered by a polling web service call. onCreateView reads the identifier and marksheet
 * id from the arguments and loads the cached model. It then configures a ScheduledWebCall for the
 * assessmentdetails service using AssessmentDetailsJsonConverter, and draws either a loading
 * spinner or the details. onResume registers the local broadcast receiver and starts polling, and
 * onPause stops both, so updates arrive only while the fragment is resumed. Each broadcast
 * replaces the model and redraws through updateAssessmentDetails.
 */
package com.zalletor.sga.assessment;

import broadcast.LocalBroadcaster;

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

import com.zalletor.sga.common.DataSecurity;
import com.zalletor.sga.common.DateLocalisation;
import com.zalletor.sga.common.RunnableWebServiceCallConfiguration;
import com.zalletor.sga.common.ScheduledWebCall;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONException;

public final class AssessmentDetailsFragment extends Fragment {
    private static final String SUCCESS_MESSAGE_IDENTIFIER = "assessment-success-message";

    public static final int $stable = 8;
    public static final Companion Companion = new Companion();
    private AssessmentDetailsOutputModel assessmentDetails;
    /**
     * The row factory is built here directly with its own DateLocalisation, not obtained from
     * AssessmentDetailRowFactory_Factory.
     */
    private final AssessmentDetailRowFactory assessmentRowFragment = new AssessmentDetailRowFactory(new DateLocalisation());
    private String identifier;
    private LinearLayout list;
    private String marksheetId;
    /**
     * Handles broadcasts on the action registered in onResume. The dataObject extra is cast to
     * AssessmentDetailsOutputModel, so any other Serializable type throws ClassCastException.
     */
    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Serializable serializable = intent.getSerializableExtra("dataObject");
            if (serializable == null) {
                Log.w("Assessment", "Notified of updated details, but no updated details provided");
                return;
            }
            setAssessmentDetails((AssessmentDetailsOutputModel) serializable);
            updateAssessmentDetails();
        }
    };
    private ScheduledWebCall scheduledWebCall;

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Builds, without attaching, the view for the current model. removeOldViews runs first, so a
     * redraw does not leave the previous spinner or details layout beside the new one.
     */
    private final View displayAssessmentDetails(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View row;
        removeOldViews();
        if (this.assessmentDetails == null) {
            // No details yet: show the loading spinner
            View loadingView = layoutInflater.inflate(2131427414, viewGroup, false);
            View spinner = loadingView.findViewById(2131231273);
            int animationDuration = getResources().getInteger(17694720);
            spinner.setVisibility(0);
            // The spinner fades to full opacity over the duration read from resources.
            spinner.animate().setDuration((long) animationDuration).alpha(1.0f);
            return loadingView;
        }
        View detailsView = layoutInflater.inflate(2131427387, viewGroup, false);
        TextView studentNameText = detailsView.findViewById(2131231320);
        TextView titleText = detailsView.findViewById(2131230844);
        AssessmentDetailsOutputModel studentDetails = this.assessmentDetails;
        Objects.requireNonNull(studentDetails);
        studentNameText.setText(studentDetails.getStudentName());
        AssessmentDetailsOutputModel titleDetails = this.assessmentDetails;
        Objects.requireNonNull(titleDetails);
        titleText.setText(titleDetails.getAssessmentTitle());
        this.list = (LinearLayout) detailsView.findViewById(2131230841);
        AssessmentDetailsOutputModel emptyCheckDetails = this.assessmentDetails;
        Objects.requireNonNull(emptyCheckDetails);
        // An empty details list shows the placeholder text and sets the list to GONE (8), and no
        // rows are built.
        if (emptyCheckDetails.getDetails().isEmpty()) {
            ((TextView) detailsView.findViewById(2131231336)).setVisibility(0);
            ViewGroup hiddenList = this.list;
            Objects.requireNonNull(hiddenList);
            hiddenList.setVisibility(8);
            return detailsView;
        }
        AssessmentDetailsOutputModel sizeDetails = this.assessmentDetails;
        Objects.requireNonNull(sizeDetails);
        int size = sizeDetails.getDetails().size();
        for (int i = 0; i < size; i++) {
            AssessmentDetailsOutputModel itemDetails = this.assessmentDetails;
            Objects.requireNonNull(itemDetails);
            AssessmentDetailsItemModel assessmentDetailsItemModel = (AssessmentDetailsItemModel) itemDetails.getDetails().get(i);
            AssessmentDetailsOutputModel lastIndexDetails = this.assessmentDetails;
            Objects.requireNonNull(lastIndexDetails);
            // Only the final item passes isLastRow true. With three items, indexes 0 and 1 pass
            // false and index 2 passes true, so only the last separator is hidden.
            if (i == lastIndexDetails.getDetails().size() - 1) {
                row = this.assessmentRowFragment.createRow(detailsView, viewGroup, assessmentDetailsItemModel, true);
            } else {
                row = this.assessmentRowFragment.createRow(detailsView, viewGroup, assessmentDetailsItemModel, false);
            }
            ViewGroup targetList = this.list;
            Objects.requireNonNull(targetList);
            targetList.addView(row);
        }
        return detailsView;
    }

    /**
     * Returns null on any exception thrown while reading, decrypting or casting the cached object.
     * The fragment then shows the loading spinner until a broadcast supplies data.
     */
    private final AssessmentDetailsOutputModel getCachedAssessmentDetails(String identifier) {
        try {
            return (AssessmentDetailsOutputModel) DataSecurity.decrypt(requireActivity().getApplicationContext(), getFileName(identifier));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * For identifier X the cache file is AssessmentsDetail-X.dat. A null identifier yields
     * AssessmentsDetail-null.dat through string concatenation.
     */
    private final String getFileName(String identifier) {
        return "AssessmentsDetail-" + identifier + ".dat";
    }

    public final AssessmentDetailsOutputModel getAssessmentDetails() {
        return this.assessmentDetails;
    }

    public final AssessmentDetailRowFactory getAssessmentRowFragment() {
        return this.assessmentRowFragment;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final LinearLayout getList() {
        return this.list;
    }

    public final String getMarksheetId() {
        return this.marksheetId;
    }

    public final BroadcastReceiver getMessageReceiver() {
        return this.messageReceiver;
    }

    public final ScheduledWebCall getScheduledWebCall() {
        return this.scheduledWebCall;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        requireActivity().setTitle(getString(2131820633));
        Bundle arguments = getArguments();
        // The arguments bundle must be set before the view is created. getString returns null for
        // a key that is missing.
        Objects.requireNonNull(arguments);
        this.identifier = arguments.getString("identifier");
        this.marksheetId = arguments.getString("marksheetId");
        this.assessmentDetails = (AssessmentDetailsOutputModel) getCachedAssessmentDetails(this.identifier);
        // The third argument matches the action the receiver listens for in onResume and the
        // SUCCESS_MESSAGE_IDENTIFIER constant.
        RunnableWebServiceCallConfiguration runnableWebServiceCallConfiguration = new RunnableWebServiceCallConfiguration(getActivity(), "assessmentdetails", "assessment-success-message");
        runnableWebServiceCallConfiguration.setJsonConvertor(new AssessmentDetailsJsonConverter());
        try {
            // The two puts are chained. If the first throws, the second is never added, and the
            // exception is only logged.
            runnableWebServiceCallConfiguration.getCallParams().put("Identifier", this.identifier).put("MarksheetId", this.marksheetId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.scheduledWebCall = new ScheduledWebCall(runnableWebServiceCallConfiguration);
        // The container is null when the fragment has no parent view, and in that case this throws
        // NullPointerException.
        Objects.requireNonNull(viewGroup);
        return displayAssessmentDetails(layoutInflater, viewGroup);
    }

    @Override
    public void onPause() {
        Log.d("Assessment", "View is pausing, need to stop checking webservice");
        // scheduledWebCall is set in onCreateView, so pausing before a view was created throws
        // here.
        ScheduledWebCall webCall = this.scheduledWebCall;
        Objects.requireNonNull(webCall);
        webCall.stopChecking();
        // Unregistering here stops redraws while the fragment is not in the foreground.
        LocalBroadcaster.getInstance(requireActivity()).unregisterReceiver(this.messageReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        Log.d("Assessment", "View is resuming, need to start checking webservice");
        super.onResume();
        // The receiver is registered before polling starts, so a result that arrives at once still
        // has a listener.
        LocalBroadcaster.getInstance(requireActivity()).registerReceiver(this.messageReceiver, new IntentFilter("assessment-success-message"));
        ScheduledWebCall webCall = this.scheduledWebCall;
        Objects.requireNonNull(webCall);
        webCall.startChecking();
    }

    /**
     * Looks up the previous spinner and details views by id in the activity and removes each one
     * from the container only if it is found.
     */
    public final void removeOldViews() {
        ViewGroup viewGroup = (ViewGroup) requireActivity().findViewById(2131230986);
        View spinnerView = requireActivity().findViewById(2131231273);
        if (spinnerView != null) {
            viewGroup.removeView(spinnerView);
        }
        View oldDetailsView = requireActivity().findViewById(2131230840);
        if (oldDetailsView != null) {
            viewGroup.removeView(oldDetailsView);
        }
    }

    public final void setAssessmentDetails(AssessmentDetailsOutputModel assessmentDetails) {
        this.assessmentDetails = assessmentDetails;
    }

    public final void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public final void setList(LinearLayout list) {
        this.list = list;
    }

    public final void setMarksheetId(String marksheetId) {
        this.marksheetId = marksheetId;
    }

    public final void setScheduledWebCall(ScheduledWebCall scheduledWebCall) {
        this.scheduledWebCall = scheduledWebCall;
    }

    /**
     * Redraws from the current model and appends the new view to the activity's container. The
     * receiver calls this after setAssessmentDetails.
     */
    public final void updateAssessmentDetails() {
        ViewGroup viewGroup = (ViewGroup) requireActivity().findViewById(2131230986);
        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        Objects.requireNonNull(viewGroup);
        viewGroup.addView(displayAssessmentDetails(layoutInflater, viewGroup));
    }
}
