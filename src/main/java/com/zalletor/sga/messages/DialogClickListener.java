/*
 * Sends a dialog button press to one of two handlers, chosen by the listenerType fixed at
 * construction, and passes on the dialog and the button index. Both targets are stored as Object
 * and cast only when a click arrives, so a mismatched pair fails then with ClassCastException.
 */
package com.zalletor.sga.messages;

import android.content.DialogInterface;

import com.zalletor.sga.basket.BasketItem;
import com.zalletor.sga.payments.PaymentRequestDetailsFragment;

import g6.q_2;

// Shared dialog click listener: type 0 dispatches to MessagesContainer, any other to PaymentRequestDetailsFragment
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int listenerType;
    public final Object firstTarget;
    public final Object secondTarget;

    public DialogClickListener(int listenerType, Object firstTarget, Object secondTarget) {
        this.listenerType = listenerType;
        this.firstTarget = firstTarget;
        this.secondTarget = secondTarget;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.listenerType) {
            case 0:
                MessagesContainer.onLogoutConfirmClick((q_2) this.firstTarget, (MessagesContainer) this.secondTarget, dialog, which);
                return;
            default:
                // The roles swap here: secondTarget is the basket item argument and firstTarget
                // receives the call.
                BasketItem changedItem = (BasketItem) this.secondTarget;
                ((PaymentRequestDetailsFragment) this.firstTarget).onBasketReplacementConfirmed(changedItem, dialog, which);
                return;
        }
    }
}
