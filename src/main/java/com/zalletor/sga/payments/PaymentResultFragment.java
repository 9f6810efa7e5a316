package com.zalletor.sga.payments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalletor.sga.R;
import com.zalletor.sga.SGACommon;
import com.zalletor.sga.helpers.FragmentManagerHelper;

/**
 * A payment flow's last screen: a title, a message and one button that leaves the flow for the
 * screen it was started from (the dinner plan when "redirectedFromDinners" is set).
 */
public abstract class PaymentResultFragment extends Fragment {
    private final int titleId;
    private final boolean paid;
    Bundle bundle;

    /**
     * paid marks the session as paid for on the way back, so the payment requests are reloaded.
     */
    protected PaymentResultFragment(int titleId, boolean paid) {
        this.titleId = titleId;
        this.paid = paid;
    }

    protected abstract String message();

    protected static void goBack(PaymentResultFragment fragment) {
        SGACommon session = fragment.paid ? (SGACommon) fragment.requireActivity().getApplicationContext() : null;
        // With no arguments, redirectedFromDinners is treated as false.
        boolean redirectedFromDinners = fragment.bundle != null && fragment.bundle.getBoolean("redirectedFromDinners");
        FragmentManagerHelper.Companion.goBackAfterPayment(fragment.getParentFragmentManager(), session, redirectedFromDinners);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_result, container, false);
        this.bundle = getArguments();
        ((TextView) view.findViewById(R.id.paymentResultTitle)).setText(titleId);
        ((TextView) view.findViewById(R.id.paymentResultMessage)).setText(message());
        view.findViewById(R.id.paymentResultButton).setOnClickListener(v -> goBack(this));
        return view;
    }
}
