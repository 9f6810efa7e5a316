package com.zalletor.sga;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a simple alert with a title, a message and one OK button that dismisses it.
 */
public class AlertDialogManager {

    public void showAlertDialog(Context context, String title, String message) {
        showAlert(context, title, message, true);
    }

    /**
     * A null or finishing context shows nothing. cancelable decides whether Back and touches
     * outside close the alert.
     */
    public void showAlert(Context context, String title, String message, boolean cancelable) {
        if (context == null || (context instanceof android.app.Activity && ((android.app.Activity) context).isFinishing())) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
