/*
 * Asks question3 and stores the reply with setGettingWorkingTaxCredit: yes ends at
 * PupilPremiumNonQualifyingFragment, no moves on to PupilPremiumQuestion4. Each button gets a
 * Question3Listener holding this fragment, the argument bundle, and 0 for yes or 1 for no. The
 * static onYesClicked and onNoClicked forward to the private handlers. Both handlers write the
 * answers back into the shared Bundle and hand it to the next fragment as its arguments.
 */
package com.zalletor.sga.pupilpremium;

import app.clicks.Question3Listener;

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

public class PupilPremiumQuestion3 extends PupilPremiumFragment {

    private PupilPremiumAnswers answers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.getActivity().setTitle(getString(2131821170));
        super.onCreateView(inflater, container, savedInstanceState);
        View thisView = inflater.inflate(2131427429, null);
        final Bundle args = getArguments();
        // Needs an "Answers" entry; a missing bundle or entry makes this line or the reset below
        // throw NullPointerException.
        answers = (PupilPremiumAnswers) args.getSerializable("Answers");
        // Reset before the answers are listed, so the list reflects the state for this question.
        answers.resetToQ3BeingAsked();

        PupilPremiumLayoutHelper layoutHelper = new PupilPremiumLayoutHelper(this.getContext());
        layoutHelper.generatePreviousAnswersView(answers, thisView);
        TextView question3 = thisView.findViewById(R.id.pupilPremiumCainQuestion2);
        question3.setText(layoutHelper.getQuestion3().getQuestion());
        Button yesButton = thisView.findViewById(R.id.yes_button);
        Button noButton = thisView.findViewById(R.id.no_button);
        yesButton.setText(layoutHelper.getQuestion3().getYes());
        noButton.setText(layoutHelper.getQuestion3().getNo());

        yesButton.setOnClickListener(new Question3Listener(this, args, 0));
        noButton.setOnClickListener(new Question3Listener(this, args, 1));

        return thisView;
    }

    private void handleYesClick(Bundle args, View v){
        answers.setGettingWorkingTaxCredit("Yes");
        // Re-stores the updated answers in the bundle that the non-qualifying screen reads and
        // sends.
        args.putSerializable("Answers", answers);
        Fragment newFragment = new PupilPremiumNonQualifyingFragment();
        newFragment.setArguments(args);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, newFragment);
        // Named "PP_q3"; the no path below adds an unnamed entry.
        fragmentTransaction.addToBackStack("PP_q3");
        fragmentTransaction.commit();
    }
    public static void onYesClicked(PupilPremiumQuestion3 self, Bundle args, View v) { self.handleYesClick(args, v); }

    private void handleNoClick(Bundle args, View v){
        //Set the string value of the PupilPremiumQuestion3 field in the {@link PupilPremiumAnswers} object.
        answers.setGettingWorkingTaxCredit("No");
        args.putSerializable("Answers", answers);
        // PupilPremiumQuestion4 gets the same bundle, now holding the no answer.
        Fragment newFragment = new PupilPremiumQuestion4();
        newFragment.setArguments(args);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, newFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
    public static void onNoClicked(PupilPremiumQuestion3 self, Bundle args, View v) {
        self.handleNoClick(args, v);
    }
}
