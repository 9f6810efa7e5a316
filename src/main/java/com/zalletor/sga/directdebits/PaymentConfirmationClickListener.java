/*
 * Routes clicks to one of three static handlers on PaymentInstantBankTransferConfirmationFragment,
 * chosen by the handlerId fixed at construction, so one listener class can serve several views of
 * the same fragment.
 */
package com.zalletor.sga.directdebits;

import android.view.View;

public final class PaymentConfirmationClickListener implements View.OnClickListener {
	public final int handlerId;
	public final PaymentInstantBankTransferConfirmationFragment fragment;

	public PaymentConfirmationClickListener(PaymentInstantBankTransferConfirmationFragment fragment, int handlerId) {
		this.handlerId = handlerId;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		switch (handlerId) {
			case 0:
				PaymentInstantBankTransferConfirmationFragment.onFirstActionClick(fragment, view);
				break;
			case 1:
				PaymentInstantBankTransferConfirmationFragment.onSecondActionClick(fragment, view);
				break;
			// Any id other than 0 or 1, such as 2 or -1, lands here.
			default:
				PaymentInstantBankTransferConfirmationFragment.onThirdActionClick(fragment, view);
				break;
		}
	}
}
