package com.zalletor.sga.payments;

import android.view.View;

import com.zalletor.sga.R;

/**
 * Shown when the basket held only consents, so the transaction completed with nothing to pay.
 */
public final class PaymentConsentOnlyFragment extends PaymentResultFragment {
    public PaymentConsentOnlyFragment() {
        super(R.string.payment_result_consent_title, true);
    }

    public static void onButtonClicked(PaymentConsentOnlyFragment fragment, View view) {
        goBack(fragment);
    }

    @Override
    protected String message() {
        return getString(R.string.payment_result_consent_message);
    }
}
