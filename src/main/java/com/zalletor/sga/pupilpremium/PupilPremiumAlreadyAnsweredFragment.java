/*
 * Shows a screen for answers that are already recorded and lets the user start the questions
 * again. The auto-qualifying flag comes in through the constructor and is kept in the argument
 * Bundle. onCreateView reads it back into a field, and handleStartClick passes that field to a new
 * PupilPremiumStartFragment.
 */
package com.zalletor.sga.pupilpremium;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalletor.sga.R;

/**
 * Shown instead of the questions; its button restarts the flow at PupilPremiumStartFragment and
 * passes on the auto-qualifying flag this fragment was built with, which its arguments keep.
 */
public class PupilPremiumAlreadyAnsweredFragment extends PupilPremiumFragment
{
    private boolean _autoQualifying;

    public PupilPremiumAlreadyAnsweredFragment ()
    {
        super();
    }

    /**
     * Keeping the flag in the arguments, not only in a field, lets it outlive the framework
     * recreating this fragment through the no-argument constructor.
     */
    public PupilPremiumAlreadyAnsweredFragment (boolean autoQualifying)
    {
        super();
        Bundle arguments = new Bundle();
        arguments.putBoolean("AutoQualifying", autoQualifying);
        setArguments(arguments);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Requires the arguments to have been set, as the one-argument constructor does; it reads
        // the same "AutoQualifying" key that constructor wrote.
        _autoQualifying = getArguments().getBoolean("AutoQualifying");

        getActivity().setTitle(getString(R.string.pupil_premium_page_title));
        View view = inflater.inflate(R.layout.fragment_pp_already_answered, null);

        Button btStart = (Button) view.findViewById(R.id.btnPPHome);
        btStart.setOnClickListener(v -> { this.handleStartClick(v); });

        return view;
    }

    public void handleStartClick(View view)
    {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        PupilPremiumStartFragment startFragment
                = new PupilPremiumStartFragment(this._autoQualifying);

        // Because the replace goes on the back stack, Back undoes it and this screen shows again.
        ft.addToBackStack("AQ_q1");
        ft.replace(R.id.pp_start_container, startFragment, null);
        ft.commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }
}
