package com.zalletor.sga.payments;

import android.view.View;

import com.zalletor.sga.R;

/**
 * Shown after a card payment succeeded; the receipt goes to the "Email" argument.
 */
public final class PaymentSuccessFragment extends PaymentResultFragment {
    public PaymentSuccessFragment() {
        super(R.string.payment_result_success_title, true);
    }

    public static void onButtonClicked(PaymentSuccessFragment fragment, View view) {
        goBack(fragment);
    }

    @Override
    protected String message() {
        return getString(R.string.payment_result_success_message, bundle != null ? bundle.getString("Email") : null);
    }
}
