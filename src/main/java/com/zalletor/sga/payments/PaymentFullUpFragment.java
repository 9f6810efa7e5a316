/*
 * Screen for a full-up payment request. Its only action, the goBackBtn click, calls
 * FragmentManagerHelper.goBackAfterPayment with the redirectedFromDinners flag from the arguments
 * PaymentFragmentHelper set.
 */
package com.zalletor.sga.payments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalletor.sga.R;
import com.zalletor.sga.helpers.FragmentManagerHelper;

public class PaymentFullUpFragment extends Fragment {
    Bundle bundle;

    public void goBack(View view) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentManagerHelper.Companion companion = FragmentManagerHelper.Companion;
        // A missing argument bundle counts as not redirected from the dinner screens.
        Bundle bundle = this.bundle;
        companion.goBackAfterPayment(fragmentManager, null, bundle != null && bundle.getBoolean("redirectedFromDinners"));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_payment_full_up, viewGroup, false);
        // The field is filled from getArguments, not from the saved-state parameter of the same
        // name, before the click listener is attached.
        this.bundle = getArguments();
        ((TextView) view.findViewById(R.id.goBackBtn)).setOnClickListener(this::goBack);
        return view;
    }
}
