/*
 * Asks question2 and stores the reply with setOnUniversalCredit: yes leads to
 * PupilPremiumQuestion2a, no to PupilPremiumQuestion3. Each button gets a Question2Listener
 * holding this fragment, the argument bundle, and 0 for yes or 1 for no. The static onYesClicked
 * and onNoClicked forward to the private handlers. The same Bundle is updated and handed on as the
 * next fragment's arguments, so answers recorded here reach the next question.
 */
package com.zalletor.sga.pupilpremium;

import app.clicks.Question2Listener;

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

public class PupilPremiumQuestion2 extends PupilPremiumFragment {

    private PupilPremiumAnswers answers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.getActivity().setTitle(getString(2131821170));
        super.onCreateView(inflater, container, savedInstanceState);
        // Same layout as the question2a and question3 screens, which also put their question text
        // in pupilPremiumCainQuestion2.
        View thisView = inflater.inflate(2131427429, null);
        final Bundle args = getArguments();
        answers = (PupilPremiumAnswers) args.getSerializable("Answers");
        // The reset runs before generatePreviousAnswersView, so the listed answers reflect the
        // reset state.
        answers.resetToQ2BeingAsked();

        PupilPremiumLayoutHelper layoutHelper = new PupilPremiumLayoutHelper(this.getContext());
        layoutHelper.generatePreviousAnswersView(answers, thisView);
        TextView question2 = thisView.findViewById(R.id.pupilPremiumCainQuestion2);
        question2.setText(layoutHelper.getQuestion2().getQuestion());
        Button yesButton = thisView.findViewById(R.id.yes_button);
        Button noButton = thisView.findViewById(R.id.no_button);
        yesButton.setText(layoutHelper.getQuestion2().getYes());
        noButton.setText(layoutHelper.getQuestion2().getNo());

        yesButton.setOnClickListener(new Question2Listener(this, args, 0));
        noButton.setOnClickListener(new Question2Listener(this, args, 1));

        return thisView;
    }

    private void handleYesClick(Bundle args, View v){
        answers.setOnUniversalCredit("Yes");
        // Stores the updated answers back under "Answers" in the shared bundle, which the next
        // fragment reads in its onCreateView.
        args.putSerializable("Answers", answers);
        Fragment newFragment = new PupilPremiumQuestion2a();
        newFragment.setArguments(args);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, newFragment);
        // Named "PP_q2" so this entry can be found by name when popping; back from question2a
        // returns to this question.
        fragmentTransaction.addToBackStack("PP_q2");
        fragmentTransaction.commit();
    }
    public static void onYesClicked(PupilPremiumQuestion2 self, Bundle args, View v) {
        self.handleYesClick(args, v);
    }

    private void handleNoClick(Bundle args, View v){
        //Set the string value of the PupilPremiumQuestion2 field in the {@link PupilPremiumAnswers} object.
        answers.setOnUniversalCredit("No");
        args.putSerializable("Answers", answers);
        Fragment newFragment = new PupilPremiumQuestion3();
        newFragment.setArguments(args);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, newFragment);
        // Unnamed entry; back from question3 still returns to this question.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
    public static void onNoClicked(PupilPremiumQuestion2 self, Bundle args, View v) {
        self.handleNoClick(args, v);
    }

}
