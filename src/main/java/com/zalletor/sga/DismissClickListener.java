/*
 * Dialog button listener that dismisses the dialog it is attached to. The constructor's mode is
 * switched on, but every branch, default included, dismisses the same way, so any int is accepted.
 */
package com.zalletor.sga;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }

    public DismissClickListener(int mode) {
        this.mode = mode;
    }

    public final int mode;
}
