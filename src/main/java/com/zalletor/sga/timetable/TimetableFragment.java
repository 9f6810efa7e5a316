/*
 * Shows a member's timetable. On creation it shows any timetable cached in an encrypted file for
 * the identifier argument, or a progress view if there is none, and it sets up a scheduled web
 * call to the timetable service. Between onStart and onStop that call is checked, and a local
 * broadcast receiver listens for its success message. updateTimetable puts a freshly built display
 * into the activity's content frame after clearing earlier progress, no-access or timetable views.
 * The static accessors expose the fragment's fields to code outside the class.
 */
package com.zalletor.sga.timetable;

import receivers.DataReceiver;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalletor.sga.common.DataSecurity;
import com.zalletor.sga.common.RunnableWebServiceCallConfiguration;
import com.zalletor.sga.common.ScheduledWebCall;

import org.json.JSONException;

public class TimetableFragment extends Fragment {

	private String identifier;
	private TimetableOutputModel timetableOutput;

	/**
	 * The web call configuration and the receiver's IntentFilter both use this action, so the two
	 * must match.
	 */
	private final String SUCCESS_MESSAGE_IDENTIFIER = "timetable-success-message";

	/**
	 * Gets this fragment and the value 6. It is registered in onStart and unregistered in onStop.
	 */
	private BroadcastReceiver messageReceiver = new DataReceiver(
			6, this);

	/**
	 * Created in onCreateView, which must have run before onStart and onStop use it.
	 */
	private ScheduledWebCall scheduledWebCall;

	/**
	 * Picks the layout from the timetableOutput field. Null gives the animated progress view, a
	 * not-enabled timetable gives the no-access layout, and anything else gives the name and day
	 * list.
	 */
	private View displayTimetable(LayoutInflater inflater, ViewGroup container,
			TimetableOutputModel outputModel) {

		// Clears leftover views from the content frame first, so repeated updates do not stack one
		// layout on another.
		removeOldViews();

		if (timetableOutput == null) {
			View fragment = inflater.inflate(
					com.zalletor.sga.R.layout.progress, null);

			// This is your progress layout
			final View progress = fragment
					.findViewById(com.zalletor.sga.R.id.screen_progress_status);
			// Animate it in
			int shortAnimTime = getResources().getInteger(
					android.R.integer.config_shortAnimTime);

			// Made visible, then its alpha is animated to 1 over the platform's short animation
			// time.
			progress.setVisibility(View.VISIBLE);
			progress.animate().setDuration(shortAnimTime).alpha(1);

			return fragment;
		} else {

			if (timetableOutput.getNotEnabled()) {
				View fragment = inflater.inflate(
						com.zalletor.sga.R.layout.no_access, null);

				return fragment;
			} else {
				View fragment = inflater.inflate(
						com.zalletor.sga.R.layout.fragment_timetable, null);

				TextView name = (TextView) fragment
						.findViewById(com.zalletor.sga.R.id.name);
				name.setText(timetableOutput.getName());

				ListView listView = (ListView) fragment
						.findViewById(com.zalletor.sga.R.id.listView);
		        // The adapter flattens the days into header rows and period rows.
		        listView.setAdapter(new TimetableScreenAdapter(timetableOutput.getTimetableDays(), listView));

				return fragment;
			}
		}
	}

	public static String getIdentifier(TimetableFragment Fragment) {
		return Fragment.identifier;
	}

	/**
	 * Any exception from decrypting or casting is printed and gives null, and displayTimetable
	 * then shows the progress view.
	 */
	private TimetableOutputModel getCachedTimetable(String identifier) {
		TimetableOutputModel cachedTimetableOutput = null;

		try {
			cachedTimetableOutput = (TimetableOutputModel) DataSecurity.decrypt(
					getActivity().getApplicationContext(),
					getFileName(identifier));
		} catch (Exception ex) {
			ex.printStackTrace();
			// Something went wrong, we're just not going to deal with this
			// right now
		}

		return cachedTimetableOutput;
	}

	private String getFileName(String identifier) {
		// Example: identifier 123 gives Timetable-123.dat, and a null identifier gives
		// Timetable-null.dat.
		return "Timetable-" + identifier + ".dat";
	}

	public static TimetableOutputModel getTimetableOutput(
			TimetableFragment Fragment) {
		return Fragment.timetableOutput;
	}

	public static void setTimetableOutput(TimetableFragment Fragment,
			TimetableOutputModel TimetableOutput) {
		Fragment.timetableOutput = TimetableOutput;
	}

	public static String fileNameFor(TimetableFragment Fragment,
			String identifier) {
		return Fragment.getFileName(identifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Wipe out any old views. Typically this is going to be the progress
		// bar.
		removeOldViews();

		getActivity().setTitle(
				getString(com.zalletor.sga.R.string.title_fragment_timetable));

		// Used only to log how many child views the content frame holds.
		ViewGroup content = (ViewGroup) getActivity().findViewById(
				com.zalletor.sga.R.id.content_frame);
		Log.d("Timetable", "We have " + content.getChildCount()
				+ " views attached to parent");

		Bundle args = getArguments();

		if (args != null) {
			// identifier stays null when the fragment has no arguments.
			identifier = args.getString("identifier");
		}

		RunnableWebServiceCallConfiguration configuration = new RunnableWebServiceCallConfiguration(
				getActivity(),
				"timetable",
				SUCCESS_MESSAGE_IDENTIFIER);
		configuration.setJsonConvertor(new TimetableJsonConvertor());

		// put declares JSONException. If it throws, the error is only printed and the call goes
		// ahead without the identifier.
		try {
			configuration.getCallParams()
					.put("Identifier", identifier);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		scheduledWebCall = new ScheduledWebCall(configuration);

		// Start the view with the cached data
		timetableOutput = getCachedTimetable(identifier);

		return displayTimetable(inflater, container, timetableOutput);
	}

	@Override
	public void onStart() {
		Log.d("Timetable",
				"View is starting, need to start checking webservice");
		super.onStart();

		// The receiver is registered before checking starts, so a success broadcast from the first
		// check can reach it.
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(messageReceiver,
				new IntentFilter(SUCCESS_MESSAGE_IDENTIFIER));

		scheduledWebCall.startChecking();
	}

	@Override
	public void onStop() {
		Log.d("Timetable",
				"View is stopping, need to stop checking webservice");
		// Checking stops before the receiver is removed, the reverse of the order in onStart.
		scheduledWebCall.stopChecking();
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(
				messageReceiver);
		super.onStop();
	}

	/**
	 * Each findViewById returns only the first match, so one call removes at most one progress
	 * view, one no-access view and one timetable view.
	 */
	public void removeOldViews() {
		ViewGroup content = (ViewGroup) getActivity().findViewById(
				com.zalletor.sga.R.id.content_frame);
		View progress = getActivity().findViewById(
				com.zalletor.sga.R.id.screen_progress_status);
		if (progress != null) {
			content.removeView(progress);
		}

		View noView = getActivity().findViewById(com.zalletor.sga.R.id.no);
		if (noView != null) {
			content.removeView(noView);
		}

		View fragmentTimetable = getActivity().findViewById(
				com.zalletor.sga.R.id.fragment_timetable);
		if (fragmentTimetable != null) {
			content.removeView(fragmentTimetable);
		}
	}

	public void updateTimetable(TimetableOutputModel timetableOutputFromService) {

		ViewGroup content = (ViewGroup) getActivity().findViewById(
				com.zalletor.sga.R.id.content_frame);
		// The new view goes straight into the activity's content frame, not into the view returned
		// by onCreateView.
		content.addView(displayTimetable(getActivity().getLayoutInflater(),
				content, timetableOutputFromService));
	}
}
