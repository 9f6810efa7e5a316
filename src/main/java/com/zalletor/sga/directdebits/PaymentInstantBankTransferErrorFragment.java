package com.zalletor.sga.directdebits;

import android.view.View;

import com.zalletor.sga.R;
import com.zalletor.sga.payments.PaymentResultFragment;

/**
 * Shown when the instant bank transfer was not confirmed; the "result" argument holds the
 * server's answer.
 */
public final class PaymentInstantBankTransferErrorFragment extends PaymentResultFragment {
    public PaymentInstantBankTransferErrorFragment() {
        super(R.string.payment_result_bank_transfer_error_title, false);
    }

    public static void onButtonClicked(PaymentInstantBankTransferErrorFragment fragment, View view) {
        goBack(fragment);
    }

    @Override
    protected String message() {
        return getString(R.string.payment_result_bank_transfer_error_message);
    }
}
