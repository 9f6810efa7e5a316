/*
 * Shows the second auto-qualifying question, which is reached after a no on the first.
 * onCreateView resets the answers from workForArmedForces down and builds a panel of the earlier
 * answers with PupilPremiumLayoutHelper. It then sets the question and button texts. A yes stores
 * "Yes" in workForArmedForces and goes to PupilPremiumQualifyingFragment, and a no stores "No" and
 * goes to PupilPremiumAutoQualifyingQuestion3. Each handler writes the answers back into the
 * shared argument Bundle before passing that Bundle on.
 */
package com.zalletor.sga.pupilpremium;

import app.clicks.AutoQuestion2Listener;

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

/**Called in order to generate the correct fragment for Auto qualifting question 2
 * Differs only slightly from question 3
 */
public class PupilPremiumAutoQualifyingQuestion2 extends PupilPremiumFragment {

    /**
     * Read from the arguments in onCreateView; the handlers update this same object.
     */
    private PupilPremiumAnswers answers;
    private Button yesButton;
    private Button noButton;

    private void handleYesAnswer(Bundle arguments, View v)
    {
        answers.setWorkForArmedForces("Yes");

        // The yes answer is saved back into the Bundle, so PupilPremiumQualifyingFragment receives
        // the answers with workForArmedForces set.
        arguments.putSerializable("Answers", answers);

        Fragment fragment
                = new PupilPremiumQualifyingFragment ();

        fragment.setArguments(arguments);

        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.pp_start_container, fragment, null);
        // The yes path pushes a back-stack entry named "PP_autoq2", and the no path pushes an
        // unnamed one; either way Back returns to this question.
        ft.addToBackStack("PP_autoq2");
        ft.commit();

    }

    private void handleNoAnswer(Bundle arguments, View v)
    {
        answers.setWorkForArmedForces("No");

        arguments.putSerializable("Answers", answers);

        Fragment fragment
                = new PupilPremiumAutoQualifyingQuestion3 ();

        fragment.setArguments(arguments);

        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.pp_start_container, fragment, null);
        ft.addToBackStack(null);
        ft.commit();

    }

    /**
     * Static forwarders to the private handlers, one for each answer.
     */
    public static void onYesClicked(PupilPremiumAutoQualifyingQuestion2 self, Bundle args, View v) { self.handleYesAnswer(args, v); }

    public static void onNoClicked(PupilPremiumAutoQualifyingQuestion2 self, Bundle args, View v) { self.handleNoAnswer(args, v); }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.pupil_premium_page_title));

        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_pp_auto_qualifying, null);

        Bundle args = getArguments();

        answers = (PupilPremiumAnswers)args.getSerializable("Answers");

        // Keeps the answer to the first question and clears this answer and every later one left
        // from an earlier pass.
        answers.resetToAQ2BeingAsked();

        PupilPremiumLayoutHelper helper = new PupilPremiumLayoutHelper (getContext());
        // Called after the reset, so the answers it receives hold "NotAsked" for this question and
        // every later one.
        helper.generatePreviousAnswersView(answers, view);

        TextView questionText = (TextView)view.findViewById(R.id.tvQuestionText);
        String text = helper.getAutoQualifyQuestion2().getQuestion();
        questionText.setText(text);

        yesButton = (Button)view.findViewById(R.id.btnYes);
        noButton = (Button)view.findViewById(R.id.btnNo);
        yesButton.setText(helper.getAutoQualifyQuestion2().getYes());
        noButton.setText(helper.getAutoQualifyQuestion2().getNo());
        // The code 0 goes with yes and 1 with no, as in the first question.
        yesButton.setOnClickListener(new AutoQuestion2Listener(this, args, 0));
        noButton.setOnClickListener(new AutoQuestion2Listener(this, args, 1));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // On each start, listeners are rebuilt from the current arguments, which replaces the ones
        // set in onCreateView and restores those that onStop removed.
        if (yesButton != null) yesButton.setOnClickListener(new AutoQuestion2Listener(this, getArguments(), 0));

        if (noButton != null) noButton.setOnClickListener(new AutoQuestion2Listener(this, getArguments(), 1));
    }

    public void onStop() {

        // Removing the listeners on stop keeps a stopped fragment from starting a transaction.
        if (yesButton != null) yesButton.setOnClickListener(null);

        if (noButton != null) noButton.setOnClickListener(null);

        super.onStop();

    }

}
