/*
 * End screen when an answer rules the parent out. onCreateView marks the answers "DidNotQualify",
 * sends them through PupilPremiumWebServiceHandler.sendAnswers, lists the asked questions with
 * their answers and attaches a ClickRouter to the OK button. The listener is removed in onStop and
 * attached again in onStart. handleOkClick clears the whole back stack.
 */
package com.zalletor.sga.pupilpremium;

import app.clicks.ClickRouter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import com.zalletor.sga.R;

public class PupilPremiumNonQualifyingFragment extends PupilPremiumFragment {

    private Button okButton;
    private PupilPremiumAnswers answers;

    @Override
    public void onActivityCreated(Bundle savedInstances){
        super.onActivityCreated(savedInstances);
    }

    @Override
    public void onStart(){
        super.onStart();
        if(okButton != null){
            okButton.setOnClickListener(new ClickRouter(1, this));
        }
    }

    @Override
    public void onStop(){
        if(okButton != null){
            okButton.setOnClickListener(null);
        }
        super.onStop();
    }

    private void handleOkClick(View v){
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, leaving the
        // fragment state from before the first question transaction was added.
        this.getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public static void onOkClicked(PupilPremiumNonQualifyingFragment self, View v) { self.handleOkClick(v); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.getActivity().setTitle(getString(2131821170));
        super.onCreateView(inflater, container, savedInstanceState);
        View thisView = inflater.inflate(2131427430, null);
        // Requires an "Answers" entry in the arguments; without it the next line throws
        // NullPointerException.
        answers = (PupilPremiumAnswers) getArguments().getSerializable("Answers");
        answers.setOutcome("DidNotQualify");
        new PupilPremiumWebServiceHandler().sendAnswers(this.getActivity(), answers);
        PupilPremiumLayoutHelper layoutHelper = new PupilPremiumLayoutHelper(this.getContext());
        layoutHelper.generatePreviousAnswersView(answers, thisView);
        okButton = (Button) thisView.findViewById(R.id.pupil_premium_ok_button);
        okButton.setOnClickListener(new ClickRouter(1, this));
        return thisView;
    }
}
