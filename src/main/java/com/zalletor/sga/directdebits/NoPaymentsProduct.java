/*
 * Fragment that sets the activity title, inflates a layout and wires its one button to leave the
 * screen through FragmentManagerHelper.goBackAfterPayment, passing null and false as the last two
 * arguments.
 */
package com.zalletor.sga.directdebits;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.zalletor.sga.helpers.FragmentManagerHelper;

import g6.j;

public final class NoPaymentsProduct extends Fragment {

    public static final int $stable = 0;


    /**
     * Static click handler that takes the fragment explicitly; requireActivity throws if the
     * fragment is no longer attached when the click arrives.
     */
    public static final void onCreateView$lambda$0(NoPaymentsProduct entry, View it) {
        j.f("this$0", entry);
        FragmentManager fragmentManager = entry.requireActivity().getSupportFragmentManager();
        j.e("getSupportFragmentManager(...)", fragmentManager);
        FragmentManagerHelper.Companion.goBackAfterPayment(fragmentManager, null, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.f("inflater", inflater);
        FragmentActivity activity = this.requireActivity();
        activity.setTitle(this.getString(2131821137));
        View v = inflater.inflate(2131427418, container, false);
        ((MaterialButton)v.findViewById(2131231374)).setOnClickListener(clicked -> onCreateView$lambda$0(this, clicked));
        return v;
    }

}
