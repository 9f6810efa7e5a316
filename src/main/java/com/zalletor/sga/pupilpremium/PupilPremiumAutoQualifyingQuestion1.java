/*
 * Shows the first auto-qualifying question and routes the user by the answer. onCreateView takes
 * the PupilPremiumAnswers from the "Answers" argument, clears every answer, and fills the question
 * and button texts from PupilPremiumLayoutHelper. A yes stores "Yes" in recievedFreeSchoolMeals
 * and replaces this screen with PupilPremiumQualifyingFragment. A no stores "No" and moves on to
 * PupilPremiumAutoQualifyingQuestion2. Both handlers put the updated answers back into this
 * fragment's own argument Bundle and give that same Bundle to the next fragment.
 */
package com.zalletor.sga.pupilpremium;

import app.clicks.AutoQuestion1Listener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalletor.sga.R;

public class PupilPremiumAutoQualifyingQuestion1 extends PupilPremiumFragment {

    /**
     * Assigned in onCreateView; both handlers depend on it being set before any click arrives.
     */
    private PupilPremiumAnswers answers;
    private Button yesButton;
    private Button noButton;

    private void handleYesAnswer(Bundle arguments, View v)
    {
        answers.setRecievedFreeSchoolMeals("Yes");

        // Stores the updated answers back under "Answers" in the shared Bundle before that Bundle
        // is handed to the next fragment.
        arguments.putSerializable("Answers", answers);

        Fragment fragment
                = new PupilPremiumQualifyingFragment ();

        fragment.setArguments(arguments);

        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.pp_start_container, fragment, null);
        // Back pops this replace and returns to this question, whose onCreateView then resets the
        // answers again.
        ft.addToBackStack("AQ_q1");
        ft.commit();

    }

    private void handleNoAnswer(Bundle arguments, View v)
    {
        answers.setRecievedFreeSchoolMeals ("No");

        arguments.putSerializable("Answers", answers);

        Fragment fragment
                = new PupilPremiumAutoQualifyingQuestion2 ();

        fragment.setArguments(arguments);

        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.pp_start_container, fragment, null);
        // The no path pushes its own back-stack entry, so Back from question 2 also returns here.
        ft.addToBackStack("PP_autoq1");
        ft.commit();

    }

    /**
     * These static entry points forward to the private handlers, so code outside the class can
     * trigger a yes or no on a given instance.
     */
    public static void onYesClicked(PupilPremiumAutoQualifyingQuestion1 self, Bundle args, View v) { self.handleYesAnswer(args, v); }

    public static void onNoClicked(PupilPremiumAutoQualifyingQuestion1 self, Bundle args, View v) { self.handleNoAnswer(args, v); }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.pupil_premium_page_title));

        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_pp_auto_qualifying, null);
        // Takes out any previous-answers panel left in the shared container; this first question
        // has no earlier answers, while the later questions build that panel with
        // generatePreviousAnswersView.
        ViewGroup vg = (ViewGroup) getActivity().findViewById(R.id.pp_start_container);
        View previousView = (View) getActivity().findViewById(R.id.previousQuestionsAndAnswers);
        if (previousView != null)
            vg.removeView(previousView);

        Bundle args = getArguments();

        answers = (PupilPremiumAnswers)args.getSerializable("Answers");

        // This runs on every view creation, including a return through Back, so answers from later
        // screens are cleared before this question is asked again.
        answers.resetToAQ1BeingAsked();

        PupilPremiumLayoutHelper helper = new PupilPremiumLayoutHelper (getContext());

        TextView questionText = (TextView)view.findViewById(R.id.tvQuestionText);
        String text = helper.getAutoQualifyQuestion1().getQuestion();
        questionText.setText(text);

        RelativeLayout relayout = view.findViewById(R.id.relativeBottomButtons);
        relayout.setVisibility(View.VISIBLE);

        yesButton = (Button)view.findViewById(R.id.btnYes);
        noButton = (Button)view.findViewById(R.id.btnNo);
        yesButton.setText(helper.getAutoQualifyQuestion1().getYes());
        noButton.setText(helper.getAutoQualifyQuestion1().getNo());

        // The last argument is 0 for the yes button and 1 for the no button.
        yesButton.setOnClickListener(new AutoQuestion1Listener(this, args, 0));
        noButton.setOnClickListener(new AutoQuestion1Listener(this, args, 1));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Listeners are rebuilt on start and removed on stop, so the buttons act only while the
        // fragment is started; getArguments() gives the same Bundle that onCreateView used.
        if (yesButton != null) yesButton.setOnClickListener(new AutoQuestion1Listener(this, getArguments(), 0));

        if (noButton != null) noButton.setOnClickListener(new AutoQuestion1Listener(this, getArguments(), 1));
    }

    public void onStop() {

        // The listeners are detached before super.onStop, so a click while the fragment is
        // stopping does nothing.
        if (yesButton != null) yesButton.setOnClickListener(null);

        if (noButton != null) noButton.setOnClickListener(null);

        super.onStop();

    }
}
