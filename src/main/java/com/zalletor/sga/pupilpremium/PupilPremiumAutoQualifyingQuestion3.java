/*
 * Shows the third and last auto-qualifying question, which is reached after a no on the second.
 * onCreateView resets the answers from adoptedChildren down, builds the panel of earlier answers
 * and sets the texts. A yes stores "Yes" in adoptedChildren and goes to
 * PupilPremiumQualifyingFragment. A no stores "No" and leaves the auto-qualifying questions for
 * PupilPremiumQuestion2. The answers go back into the shared argument Bundle, and that Bundle is
 * handed to whichever fragment comes next.
 */
package com.zalletor.sga.pupilpremium;

import app.clicks.AutoQuestion3Listener;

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

public class PupilPremiumAutoQualifyingQuestion3 extends PupilPremiumFragment {

    /**
     * Set from the "Answers" argument in onCreateView; the handlers write this question's answer
     * into it.
     */
    private PupilPremiumAnswers answers;
    private Button yesButton;
    private Button noButton;

    private void handleYesAnswer(Bundle arguments, View v)
    {
        // The setter is called setAdpotedChildren; it writes the adoptedChildren field.
        answers.setAdpotedChildren("Yes");

        arguments.putSerializable("Answers", answers);

        Fragment fragment
                = new PupilPremiumQualifyingFragment ();

        fragment.setArguments(arguments);

        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.pp_start_container, fragment, null);
        ft.addToBackStack("PP_autoq3");
        ft.commit();

    }

    private void handleNoAnswer(Bundle arguments, View v)
    {
        answers.setAdpotedChildren("No");

        arguments.putSerializable("Answers", answers);

        // A no here leads out of the auto-qualifying set and into the main questions, starting
        // with PupilPremiumQuestion2.
        Fragment fragment
                = new PupilPremiumQuestion2();

        fragment.setArguments(arguments);

        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.pp_start_container, fragment, null);
        // An unnamed back-stack entry, so Back from PupilPremiumQuestion2 shows this question
        // again, and its onCreateView clears adoptedChildren and the later answers.
        ft.addToBackStack(null);
        ft.commit();

    }

    /**
     * Static forwarders that call the private yes and no handlers on the given instance.
     */
    public static void onYesClicked(PupilPremiumAutoQualifyingQuestion3 self, Bundle args, View v) { self.handleYesAnswer(args, v); }

    public static void onNoClicked(PupilPremiumAutoQualifyingQuestion3 self, Bundle args, View v) { self.handleNoAnswer(args, v); }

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

        // Keeps the answers to the first two questions for the panel below and clears any left
        // from a later screen.
        answers.resetToAQ3BeingAsked();

        PupilPremiumLayoutHelper helper = new PupilPremiumLayoutHelper(getContext());
        // The panel is built after the reset, so it gets "NotAsked" for this question and
        // everything after it.
        helper.generatePreviousAnswersView (answers, view);

        TextView questionText = (TextView)view.findViewById(R.id.tvQuestionText);
        String text = helper.getAutoQualifyQuestion3().getQuestion();
        questionText.setText(text);

        yesButton = (Button)view.findViewById(R.id.btnYes);
        noButton = (Button)view.findViewById(R.id.btnNo);
        yesButton.setText(helper.getAutoQualifyQuestion3().getYes());
        noButton.setText(helper.getAutoQualifyQuestion3().getNo());
        // 0 marks the yes button and 1 the no button.
        yesButton.setOnClickListener(new AutoQuestion3Listener(this, args, 0));
        noButton.setOnClickListener(new AutoQuestion3Listener(this, args, 1));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebuilds the listeners from getArguments(), the Bundle that onCreateView read, each time
        // the fragment starts.
        if (yesButton != null) yesButton.setOnClickListener(new AutoQuestion3Listener(this, getArguments(), 0));
        if (noButton != null) noButton.setOnClickListener(new AutoQuestion3Listener(this, getArguments(), 1));
    }

    public void onStop() {

        // The listeners are cleared before super.onStop, so the buttons stay inert until onStart
        // sets them again.
        if (yesButton != null) yesButton.setOnClickListener(null);

        if (noButton != null) noButton.setOnClickListener(null);

        super.onStop();

    }
}
