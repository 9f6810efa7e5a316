package com.zalletor.sga.payments;

import android.view.View;

import com.zalletor.sga.R;

/**
 * Shown when a payment could not be started or the card payment failed.
 */
public final class PaymentFailureFragment extends PaymentResultFragment {
    public PaymentFailureFragment() {
        super(R.string.payment_result_failure_title, false);
    }

    public static void onButtonClicked(PaymentFailureFragment fragment, View view) {
        goBack(fragment);
    }

    @Override
    protected String message() {
        return getString(R.string.payment_result_failure_message);
    }
}
