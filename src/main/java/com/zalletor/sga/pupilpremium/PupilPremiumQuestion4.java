/*
 * Shows the fourth pupil premium question, about child tax credit, and branches the flow on the
 * answer. onCreateView reads the serialized answers from the fragment arguments and calls
 * resetToQ4BeingAsked on them. It then renders the earlier answers, the question text and the
 * button labels, and wires both buttons to listeners. A yes or no click records the answer and
 * writes it back into the same bundle. It then replaces the content of pug_fragment with the
 * qualifying or the non-qualifying page.
 */
package com.zalletor.sga.pupilpremium;

import app.clicks.Question4Listener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalletor.sga.R;

public class PupilPremiumQuestion4 extends PupilPremiumFragment {

    /**
     * Answers passed between question pages. This is set in onCreateView, so both click handlers
     * depend on that having run first.
     */
    private PupilPremiumAnswers answers;

    // Entry points used by the click listeners created in onCreateView.
    public static void dispatchYesClick(PupilPremiumQuestion4 question, Bundle bundle, View view) {
        question.onYesClicked(bundle, view);
    }

    public static void dispatchNoClick(PupilPremiumQuestion4 question, Bundle bundle, View view) {
        question.onNoClicked(bundle, view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.PP_title));

        super.onCreateView(inflater, container, savedInstanceState);

        View inflatedFragment = inflater.inflate(R.layout.pupil_premium_page, null);

        Bundle bundle = this.getArguments();

        // The arguments must be set and must hold a PupilPremiumAnswers under the Answers key, or
        // the next call fails on null.
        answers = (PupilPremiumAnswers) bundle.getSerializable("Answers");
        answers.resetToQ4BeingAsked();

        PupilPremiumLayoutHelper layoutHelper = new PupilPremiumLayoutHelper(this.getContext());
        layoutHelper.generatePreviousAnswersView(answers, inflatedFragment);

        TextView questionText = inflatedFragment.findViewById(R.id.question4Text);
        questionText.setText(layoutHelper.getQuestion4().getQuestion());

        Button yesButton = inflatedFragment.findViewById(R.id.question4Yes);
        Button noButton = inflatedFragment.findViewById(R.id.question4No);
        yesButton.setText(layoutHelper.getQuestion4().getYes());
        noButton.setText(layoutHelper.getQuestion4().getNo());

        // Both listeners share this one bundle; the last argument is 0 for the yes button and 1
        // for the no button.
        yesButton.setOnClickListener(new Question4Listener(this, bundle, 0));
        noButton.setOnClickListener(new Question4Listener(this, bundle, 1));

        return inflatedFragment;
    }

    public static void onYesClicked(PupilPremiumQuestion4 self, Bundle bundle, View view) {
        self.onYesClicked(bundle, view);
    }

    public static void onNoClicked(PupilPremiumQuestion4 self, Bundle bundle, View view) {
        self.onNoClicked(bundle, view);
    }

    private void onNoClicked(Bundle bundle, View view) {
        answers.setChildTaxCredit("No");

        // The answers are put back into the same bundle that becomes the next fragment's
        // arguments, which is how the updated answers travel forward.
        bundle.putSerializable("Answers", answers);

        Fragment nextQuestion = new PupilPremiumNonQualifyingFragment();
        nextQuestion.setArguments(bundle);

        FragmentTransaction transactions = getFragmentManager().beginTransaction();
        transactions.replace(R.id.pug_fragment, nextQuestion);
        // This back-stack entry has no name, unlike the yes branch, which names its entry PP_q4.
        // In both cases, going back returns to this question.
        transactions.addToBackStack(null);
        transactions.commit();
    }

    private void onYesClicked(Bundle bundle, View view) {
        answers.setChildTaxCredit("Yes");

        bundle.putSerializable("Answers", answers);

        Fragment nextQuestion = new PupilPremiumQualifyingFragment();
        nextQuestion.setArguments(bundle);

        FragmentTransaction transactions = getFragmentManager().beginTransaction();
        transactions.replace(R.id.pug_fragment, nextQuestion);
        transactions.addToBackStack("PP_q4");
        transactions.commit();
    }
}
