/*
 * Opening page of the pupil premium flow: it shows two introductory paragraphs and a start button,
 * and seeds a fresh answers object whose outcome is Started. The answers go into a new bundle
 * under the Answers key, and the start button's listener receives that bundle together with the
 * answers object and this fragment. The autoQualifying flag is fixed when the fragment is built
 * and is read back from its arguments each time the view is created.
 */
package com.zalletor.sga.pupilpremium;

import app.clicks.StartClickListener;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zalletor.sga.R;

public class PupilPremiumStartFragment extends PupilPremiumFragment {

    private Button startButton;
    /**
     * Copied from the AutoQualifying argument in onCreateView, and false until that runs.
     */
    private boolean autoQualifying;

    public static boolean isAutoQualifying(PupilPremiumStartFragment pupilPremiumStartFragment){
        return pupilPremiumStartFragment.autoQualifying;
    }

    public PupilPremiumStartFragment(){
    }

    /**
     * autoQualifying is kept in the arguments, set from them in onCreateView and read through
     * isAutoQualifying.
     */
    public PupilPremiumStartFragment(boolean autoQualifying){
        Bundle arguments = new Bundle();
        arguments.putBoolean("AutoQualifying", autoQualifying);
        setArguments(arguments);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.PP_title));
        // Needs the arguments to be set, as the boolean constructor does. If the key is absent,
        // the flag reads as false.
        autoQualifying = getArguments().getBoolean("AutoQualifying");

        super.onCreateView(inflater, container, savedInstanceState);

        View inflatedFragment = inflater.inflate(R.layout.pupil_premium_start_page, null);

        // A new answers object is made on every view creation, so returning to this page starts
        // the questions over.
        PupilPremiumAnswers pupilPremiumAnswers = new PupilPremiumAnswers();
        pupilPremiumAnswers.setOutcome("Started");

        TextView starterTxt = inflatedFragment.findViewById(R.id.pupil_premium_panel_txt);
        starterTxt.setText(getString(R.string.PP_First_Para) + "\n\n" + getString(R.string.PP_Second_Para));

        Bundle bundle = new Bundle();
        bundle.putSerializable("Answers", pupilPremiumAnswers);

        startButton = inflatedFragment.findViewById(R.id.pupil_premium_btn);
        startButton.setOnClickListener(new StartClickListener(this, pupilPremiumAnswers, bundle));

        return inflatedFragment;
    }

    @Override
    public void onStop() {
        Log.d("PupilPremium", "View is stopping, need to stop checking webservice");
        super.onStop();
    }

}
