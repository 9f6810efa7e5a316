package com.zalletor.sga.assessment;

import receivers.DataReceiver;

import broadcast.LocalBroadcaster;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.z0_2;

import com.zalletor.sga.R;
import com.zalletor.sga.common.DataSecurity;
import com.zalletor.sga.common.RunnableWebServiceCallConfiguration;
import com.zalletor.sga.common.ScheduledWebCall;

import org.json.JSONException;

/**
 * Shows one student's assessment overview for the "identifier" argument. It renders the encrypted
 * cache file first, then a scheduled web call refreshes it and its success broadcast comes back
 * through messageReceiver.
 */
public class AssessmentFragment extends Fragment {

	// Tracking the identifier
	private String identifier;

	// Keeping track of the details fetched
	private AssessmentOutputModel assessmentDetails;

	// View management
	private LinearLayout list;
	private ScheduledWebCall scheduledWebCall;
	private BroadcastReceiver messageReceiver;
	// The view last built for display, replaced on each update
	private View currentDetailsView;
	/**
	 * The web call configuration and the IntentFilter in onResume must use this same action, or
	 * refreshed data never reaches the receiver.
	 */
	private final String SUCCESS_MESSAGE_IDENTIFIER = "assessmentdetails-success-message";

	public AssessmentFragment() {
		super();
		// Created once per fragment instance. It is registered in onResume and unregistered in
		// onPause, so it only gets broadcasts while the fragment is resumed.
		messageReceiver = new DataReceiver(3, this);
	}

	/**
	 * Picks the layout from the assessmentDetails field, not from newAssessmentDetails. Callers
	 * must store new data with setAssessmentDetails before calling. A null field gives the
	 * spinner, a disabled model gives the disabled layout, and anything else gives a header plus
	 * one row per detail.
	 */
	private View displayAssessmentDetails(LayoutInflater inflater, ViewGroup container, AssessmentOutputModel newAssessmentDetails) {
		// Remove old views
		removeOldViews();

		if (assessmentDetails == null) {
			// Still loading...
			View rootView = inflater.inflate(R.layout.loading, container, false);
			final View loadingView = rootView.findViewById(R.id.loading_spinner);

			// Retrieve and cache the system's default "short" animation time.
			int mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

			loadingView.setVisibility(View.VISIBLE);
			// The spinner fades to full opacity over the system short animation time.
			loadingView.animate().setDuration(mShortAnimationDuration).alpha(1);
			return rootView;
		} else if (!assessmentDetails.getIsEnabled()) {
			return inflater.inflate(R.layout.disabled, container, false);
		} else {
			// Display the data in the binding
			View rootView = inflater.inflate(R.layout.fragment_assessment_details, container, false);

			// Set the details
			((TextView)rootView.findViewById(R.id.details_header)).setText(assessmentDetails.getStudentName());

			// Pull out a reference to the list
			list = rootView.findViewById(R.id.assessment_detail_listToAttachTo);

			// Now list each of the details
			if ((assessmentDetails.getDetails() != null) && (!assessmentDetails.getDetails().isEmpty())) {
				// isLastRow is true only for index size - 1. With 3 details, only the row at index
				// 2 hides its divider.
				for (int i = 0; i < assessmentDetails.getDetails().size(); ++i) {
					AssessmentOverviewDetailsModel details = assessmentDetails.getDetails().get(i);

					// Create the linear layout for the details
					boolean isLastRow = (i == assessmentDetails.getDetails().size() - 1);
					View newRow = AssessmentRowFactory.createRow(getContext(), rootView, container, details, isLastRow);

					// Add the row, then a click listener to it
					list.addView(newRow);

					final AssessmentOverviewDetailsModel finalDetails = assessmentDetails.getDetails().get(i);
					newRow.setOnClickListener(new AssessmentRowClickListener(AssessmentFragment.this, finalDetails));
				}
			} else {
				// A null or empty details list shows the empty text and hides the list container
				// instead of adding rows.
				TextView txtDetails = rootView.findViewById(R.id.switchyard_empty_text);
				txtDetails.setText(getString(R.string.assessment_empty_list));
				txtDetails.setVisibility(View.VISIBLE);
				list.setVisibility(View.GONE);
			}

			return rootView;
		}
	}

	// Static accessors used by the row click listener and the message receiver
	public static AssessmentOutputModel getAssessmentDetails(AssessmentFragment fragment) {
		return fragment.assessmentDetails;
	}

	public static String getIdentifier(AssessmentFragment fragment) {
		return fragment.identifier;
	}

	public static void setAssessmentDetails(AssessmentFragment fragment, AssessmentOutputModel assessmentDetails) {
		fragment.assessmentDetails = assessmentDetails;
	}

	/**
	 * Gives other classes the same cache file name that getCachedAssessmentDetails reads.
	 */
	public static String resolveFileName(AssessmentFragment fragment, String identifier) {
		return fragment.getFileName(identifier);
	}

    /**
     * Any failure (no file, decrypt error, wrong type) returns null. The view then stays on the
     * loading spinner until the web call delivers data.
     */
    private AssessmentOutputModel getCachedAssessmentDetails(String identifier) {
		try {
            return (AssessmentOutputModel) DataSecurity.decrypt(getActivity().getApplicationContext(), getFileName(identifier));
        } catch (Exception ex) {
            z0_2.w(ex);
            return null;
        }
	}

	private String getFileName(String identifier) {
		// For example, identifier "42" gives "Assessments-42.dat", and a null identifier gives
		// "Assessments-null.dat".
		return "Assessments-" + identifier + ".dat";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Remove already existing views
		removeOldViews();

		// Fix the title of the app bar
		getActivity().setTitle(getString(R.string.assessment_title));

		// Check to see how many views are here
		ViewGroup mainParent = getActivity().findViewById(R.id.switchyard);
		Log.d("Assessment", "We have " + mainParent.getChildCount() + " views attached to parent");

		// All important identifier for fetching details
        Bundle arguments = getArguments();
        // Without arguments, identifier stays null but is still used for the call parameter and
        // the cache file name.
        if (arguments != null) {
            identifier = arguments.getString("identifier");
        }

        // Configure the web service call
        RunnableWebServiceCallConfiguration configuration = new RunnableWebServiceCallConfiguration(getActivity(), "assessment", SUCCESS_MESSAGE_IDENTIFIER);
		configuration.setJsonConvertor(new AssessmentJsonConvertor());

        try {
            // With org.json, putting a null value removes the key, so a null identifier sends no
            // "Identifier" at all.
            configuration.getCallParams().put("Identifier", identifier);
        } catch (JSONException e) {
            e.printStackTrace();
        }

		Log.d("test", "School Inflating fragment view...");

		// Wire up the web service call
		scheduledWebCall = new ScheduledWebCall(configuration);

		// Set up the binding data from the cache
        assessmentDetails = getCachedAssessmentDetails(identifier);

		// Build the view for the current data
		currentDetailsView = displayAssessmentDetails(inflater, container, assessmentDetails);
		return currentDetailsView;
	}

	// Start/stop checking the web service when the view is displayed/hidden.

	@Override
	public void onPause() {
		Log.d("Assessment", "View is paused, need to stop checking webservice");
		// Stops polling before unregistering, which is the reverse of the onResume order.
		scheduledWebCall.stopChecking();
		LocalBroadcaster.getInstance(getActivity()).unregister(messageReceiver);
		super.onPause();
	}

	@Override
	public void onResume() {
		Log.d("Assessment", "View is resuming, need to start checking webservice");
		super.onResume();
		// The receiver is registered before polling starts, so an early success broadcast has a
		// listener.
		LocalBroadcaster.getInstance(getActivity()).register(messageReceiver, new IntentFilter(SUCCESS_MESSAGE_IDENTIFIER));
		scheduledWebCall.startChecking();
	}

	/**
	 * Removes the shared loading, no-data and error views from the switchyard container. Each is
	 * looked up across the whole activity and removed only if present, so repeated calls are
	 * harmless.
	 */
	public void removeOldViews() {
		// Main view to manipulate
		ViewGroup mainParent = getActivity().findViewById(R.id.switchyard);

		// Remove the loading, placeholder and error views if present
		View loadingView = getActivity().findViewById(R.id.loading_spinner);
		if (loadingView != null) {
			mainParent.removeView(loadingView);
		}
		View noDataView = getActivity().findViewById(R.id.switchyard_no_data);
		if (noDataView != null) {
			mainParent.removeView(noDataView);
		}
		View errorView = getActivity().findViewById(R.id.error_spinner);
		if (errorView != null) {
			mainParent.removeView(errorView);
		}
	}

	/**
	 * Rebuilds from the stored field and puts the result in switchyard in place of the view shown
	 * before. Store newData with setAssessmentDetails first.
	 */
	public void updateAssessmentDetails(AssessmentOutputModel newData) {
		// Instruct the main view
		ViewGroup mainParent = getActivity().findViewById(R.id.switchyard);
		if (currentDetailsView != null) {
			mainParent.removeView(currentDetailsView);
		}
		View detailsView = displayAssessmentDetails(getActivity().getLayoutInflater(), mainParent, newData);
		mainParent.addView(detailsView);
		currentDetailsView = detailsView;
	}
}
