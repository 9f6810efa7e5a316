/*
 * Shows a loading screen, animating its alpha to 1, while
 * PupilPremiumWebServiceHandler.alreadyAnswered queries the web service. onCreateView sets the
 * title, sets the current member id on the application object to null, starts the request and
 * returns the loading layout. Between onStart and onStop, a PupilPremiumReceiver built with this
 * fragment listens on LocalBroadcastManager for the response action. The static accessors let code
 * outside the instance read and set the response and the next fragment.
 */
package com.zalletor.sga.pupilpremium;

import app.clicks.PupilPremiumReceiver;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalletor.sga.R;
import com.zalletor.sga.SGACommon;

public class PupilPremiumLoadingFragment extends PupilPremiumFragment{

	/**
	 * Only local broadcasts whose action equals this string reach messageReceiver.
	 */
	private String SUCCESS_MESSAGE_IDENTIFIER = "recieved_pupilpremium_response";
	/**
	 * One receiver per fragment instance, so onStop unregisters the same object that onStart
	 * registered.
	 */
	private BroadcastReceiver messageReceiver = new PupilPremiumReceiver(this);

	/* this PupilPremiumResponse contains an indication as to whether the parent has already
	 * answered and whether the parent qualifies automatically. */
    private PupilPremiumOutputModel pupilpremiumResponse;


    private Fragment newFragment;
	
	private View displayCorrectStartingPupilPremiumScreen(LayoutInflater inflater){
		// Inflated with a null parent; the fragment framework attaches the returned view to the
		// container.
		View thisView = inflater.inflate(2131427414, null);
		final View loadingView = thisView.findViewById(R.id.pupilPremiumLoadingLayout);
		
		 // Retrieve the system's default "short" animation time.
        int mShortAnimationDuration = getResources().getInteger(
                android.R.integer.config_shortAnimTime);
		
		loadingView.setVisibility(View.VISIBLE);
        // Uses the system short animation duration read above; a view that starts below full
        // opacity fades in.
        loadingView.animate()
                .setDuration(mShortAnimationDuration)
                .alpha(1f);
    
		
		return thisView;
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.getActivity().setTitle(getString(2131821170));
        // The cast requires the application object to be an SGACommon; any other Application class
        // throws ClassCastException here.
        SGACommon SGACommon = (SGACommon) this.getActivity().getApplicationContext();
        SGACommon.setCurrentMemberId(null);

        // Needs the activity layout to contain frame_container, otherwise findViewById returns
        // null and this logging line throws.
        Log.d("PupilPremium", "We have " + ((ViewGroup) this.getActivity().findViewById(R.id.frame_container)).getChildCount() + " views attached to parent");
        // The result is broadcast back to the receiver registered in onStart.
        new PupilPremiumWebServiceHandler().alreadyAnswered(this.getActivity());

        return displayCorrectStartingPupilPremiumScreen(inflater);
    }
    @Override
	public void onStart() {
		Log.d("PupilPremium","View is starting, need to start checking webservice");
		super.onStart();
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
		        messageReceiver, new IntentFilter(SUCCESS_MESSAGE_IDENTIFIER));
	}

	@Override	
	public void onStop(){
		Log.d("PupilPremium","View is stopping, need to stop checking webservice");
		// Unregistering here, before super.onStop, keeps the receiver from handling responses
		// while the fragment is not started.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(messageReceiver);
		super.onStop();
	}

    public static Fragment getNewFragment(PupilPremiumLoadingFragment self) {
        return self.newFragment;
    }

    public static PupilPremiumOutputModel getPupilpremiumResponse(PupilPremiumLoadingFragment self) {
        return self.pupilpremiumResponse;
    }

    public static void setNewFragment(PupilPremiumLoadingFragment self, PupilPremiumFragment val) {
        self.newFragment = val;
    }

    public static void setPupilpremiumResponse(PupilPremiumLoadingFragment self, PupilPremiumOutputModel val) {
        self.pupilpremiumResponse = val;
    }
}
