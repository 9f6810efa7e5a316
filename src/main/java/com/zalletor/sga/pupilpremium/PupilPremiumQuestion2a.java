/*
 * Asks question2a and stores the reply with setBenefitsSubjectToCap: yes ends at
 * PupilPremiumNonQualifyingFragment, no at PupilPremiumQualifyingFragment, and each of those
 * records the outcome and sends the answers. Each button gets a Question2aListener holding this
 * fragment, the argument bundle, and 0 for yes or 1 for no. The static onYesClicked and
 * onNoClicked forward to the private handlers. The argument Bundle is passed on as the result
 * fragment's arguments after "Answers" is updated in it.
 */
package com.zalletor.sga.pupilpremium;

import app.clicks.Question2aListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalletor.sga.R;

public class PupilPremiumQuestion2a extends PupilPremiumFragment {

    private PupilPremiumAnswers answers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.getActivity().setTitle(getString(2131821170));
        super.onCreateView(inflater, container, savedInstanceState);
        View thisView = inflater.inflate(2131427429, null);
        final Bundle args = getArguments();
        answers = (PupilPremiumAnswers) args.getSerializable("Answers");
        // Runs before generatePreviousAnswersView, so the listed answers reflect the reset.
        answers.resetToQ2aBeingAsked();

        PupilPremiumLayoutHelper layoutHelper = new PupilPremiumLayoutHelper(this.getContext());
        layoutHelper.generatePreviousAnswersView(answers, thisView);
        // The layout's question view keeps the pupilPremiumCainQuestion2 id here; only its text
        // changes.
        TextView question2a = thisView.findViewById(R.id.pupilPremiumCainQuestion2);
        question2a.setText(layoutHelper.getQuestion2a().getQuestion());
        Button yesButton = thisView.findViewById(R.id.yes_button);
        Button noButton = thisView.findViewById(R.id.no_button);
        yesButton.setText(layoutHelper.getQuestion2a().getYes());
        noButton.setText(layoutHelper.getQuestion2a().getNo());

        yesButton.setOnClickListener(new Question2aListener(this, args, 0));
        noButton.setOnClickListener(new Question2aListener(this, args, 1));

        return thisView;
    }

    private void handleYesClick(Bundle args, View v){
        answers.setBenefitsSubjectToCap("Yes");
        // Storing here, before commit, lets the result fragment read the yes answer from the
        // bundle in its onCreateView.
        args.putSerializable("Answers", answers);
        Fragment newFragment = new PupilPremiumNonQualifyingFragment();
        newFragment.setArguments(args);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, newFragment);
        // Named "PP_q2a"; back from the result screen reverses this replace and returns to this
        // question.
        fragmentTransaction.addToBackStack("PP_q2a");
        fragmentTransaction.commit();
    }
    public static void onYesClicked(PupilPremiumQuestion2a self, Bundle args, View v) { self.handleYesClick(args, v); }

    private void handleNoClick(Bundle args, View v){
        //Set the string value of the PupilPremiumQuestion2a field in the {@link PupilPremiumAnswers} object.
        answers.setBenefitsSubjectToCap("No");
        args.putSerializable("Answers", answers);
        Fragment newFragment = new PupilPremiumQualifyingFragment();
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // setArguments comes after beginTransaction here, which still works because it precedes
        // commit.
        newFragment.setArguments(args);
        fragmentTransaction.replace(R.id.frame_container, newFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
    public static void onNoClicked(PupilPremiumQuestion2a self, Bundle args, View v) {
        self.handleNoClick(args, v);
    }
}
