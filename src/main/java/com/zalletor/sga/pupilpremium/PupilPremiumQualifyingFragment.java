/*
 * End screen when the answers lead to "ProbablyQualifies". onCreateView records that outcome,
 * builds the outcome text from two string resources, sends the answers through
 * PupilPremiumWebServiceHandler.sendAnswers and lists the asked questions with their answers. The
 * OK button's ViewClickDispatcher is cleared in onStop and set again in onStart.
 */
package com.zalletor.sga.pupilpremium;

import app.clicks.ViewClickDispatcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zalletor.sga.R;

public class PupilPremiumQualifyingFragment extends PupilPremiumFragment {

    private Button okButton;
    private PupilPremiumAnswers answers;

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart(){
        super.onStart();
        if(okButton != null){
            // onCreateView already set a listener, so on the first start this replaces it with an
            // equivalent one.
            okButton.setOnClickListener(new ViewClickDispatcher(0, this));
        }
    }

    @Override
    public void onStop(){
        if(okButton != null){
            okButton.setOnClickListener(null);
        }
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.getActivity().setTitle(getString(2131821170));
        super.onCreateView(inflater, container, savedInstanceState);
        View thisView = inflater.inflate(2131427431, null);
        answers = (PupilPremiumAnswers) getArguments().getSerializable("Answers");
        // Set before sendAnswers so the answers sent carry this outcome.
        answers.setOutcome("ProbablyQualifies");
        TextView outcomeText = (TextView) thisView.findViewById(R.id.pupilPremiumQualifyingOutcomeText);
        // The two strings are joined with one blank line between them.
        outcomeText.setText(getString(2131821166)
                + "\n\n" + getString(2131821167));
        PupilPremiumWebServiceHandler pupilPremiumWebServiceHandler = new PupilPremiumWebServiceHandler();
        pupilPremiumWebServiceHandler.sendAnswers(this.getActivity(), answers);

        PupilPremiumLayoutHelper layoutHelper = new PupilPremiumLayoutHelper(this.getContext());
        layoutHelper.generatePreviousAnswersView(answers, thisView);
        okButton = (Button) thisView.findViewById(R.id.pupil_premium_ok_button);
        okButton.setOnClickListener(new ViewClickDispatcher(0, this));
        return thisView;
    }
}
