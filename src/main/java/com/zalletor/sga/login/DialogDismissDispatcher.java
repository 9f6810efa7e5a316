/*
 * Routes a dialog dismissal to one of three actions chosen by kind, casting target to the type
 * that action needs.
 */
package com.zalletor.sga.login;

import android.content.DialogInterface;

import com.zalletor.sga.paymentHistory.PaymentHistoryFragment;
import com.zalletor.sga.tabnavigation.MainActivity;
import com.zalletor.sga.tabnavigation.MainActivity$5;

public final class DialogDismissDispatcher implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DialogDismissDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // kind 0 expects an FcmErrorDialog, kind 1 a PaymentHistoryFragment whose activity is a
        // MainActivity, and any other value a MainActivity. A target of the wrong type fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                FcmErrorDialog.finishOnDismiss((FcmErrorDialog) this.target, dialogInterface);
                return;
            case 1:
                ((MainActivity) ((PaymentHistoryFragment) this.target).getActivity()).hideKeyboard();
                return;
            default:
                MainActivity$5.onUnauthorizedDialogDismissed((MainActivity) this.target, dialogInterface);
                return;
        }
    }
}
