/*
 * Adapts a DialogInterface button click to one of two static handlers on
 * ChangeNotificationFragment, chosen by variant, and forwards the fragment together with the
 * dialog and the button index.
 */
package com.zalletor.sga.personaldetails;

import android.content.DialogInterface;

public final class ChangeNotificationDialogClickListener implements DialogInterface.OnClickListener {
    // 0 handles the failure dialog, any other value the success dialog
    public final int variant;

    public final ChangeNotificationFragment fragment;

    public ChangeNotificationDialogClickListener(ChangeNotificationFragment changeNotificationFragment, int variant) {
        this.variant = variant;
        this.fragment = changeNotificationFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                // which is passed on unchanged, so the handler can tell which dialog button was
                // pressed.
                ChangeNotificationFragment.onFailureDialogRetry(this.fragment, dialogInterface, which);
                break;
            default:
                ChangeNotificationFragment.onSuccessDialogOk(this.fragment, dialogInterface, which);
                break;
        }
    }
}
