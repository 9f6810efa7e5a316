/*
 * Dialog button listener that sends a click to one of two static handlers on
 * PaymentRequestDetailsFragment, passing the fragment, the dialog and the pressed button along.
 * The action code set in the constructor picks the handler, so one class serves two dialogs.
 */
package com.zalletor.sga.payments;

import android.content.DialogInterface;

public final class PaymentRequestDetailsClickListener implements DialogInterface.OnClickListener {
    // Selects which fragment handler this listener forwards to
    public final int action;
    public final PaymentRequestDetailsFragment fragment;

    public PaymentRequestDetailsClickListener(PaymentRequestDetailsFragment paymentRequestDetailsFragment, int action) {
        this.action = action;
        this.fragment = paymentRequestDetailsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                PaymentRequestDetailsFragment.onSessionErrorDismissed(this.fragment, dialogInterface, which);
                break;
            // Any action other than 0, not just 1, reaches the confirmation handler.
            default:
                PaymentRequestDetailsFragment.onConfirmationConfirmed(this.fragment, dialogInterface, which);
                break;
        }
    }
}
