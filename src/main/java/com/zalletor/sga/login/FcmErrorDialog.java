/*
 * Shows an error as an alert on top of an otherwise empty activity and finishes the activity once
 * the alert is dismissed. Callers build the launching Intent with Companion.intent, which stores
 * the error text under ERROR_MESSAGE. onCreate reads that text back, builds the alert and attaches
 * a DialogDismissDispatcher of kind 0, which calls finishOnDismiss.
 */
package com.zalletor.sga.login;

import D4.m_2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.zalletor.sga.R;

import i.d_2;
import androidx.appcompat.app.AppCompatActivity;

import lambdas.DialogClickListener;

public final class FcmErrorDialog extends AppCompatActivity {
    public static final int $stable = 0;
    public static final String ERROR_MESSAGE = "ERROR_MESSAGE";
    public static final Companion Companion = new Companion((g6.e_2) null);

    public static final class Companion {
        public Companion(g6.e_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final Intent intent(Context context, String error) {
            g6.j.f("context", context);
            g6.j.f("error", error);
            Intent intent = new Intent(context, FcmErrorDialog.class);
            intent.putExtra(FcmErrorDialog.ERROR_MESSAGE, error);
            return intent;
        }
    }

    /**
     * Static entry that dismisses whatever dialog it is given; the which argument is ignored.
     */
    public static void dismissOnClick(DialogInterface dialogInterface, int which) {
        dismissDialogImpl(dialogInterface, which);
    }

    public static void finishOnDismiss(FcmErrorDialog fcmErrorDialog, DialogInterface dialogInterface) {
        finishOnDismissImpl(fcmErrorDialog, dialogInterface);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the extra is missing this is null, and the string concatenation below prints it as
        // the text null.
        String stringExtra = getIntent().getStringExtra(ERROR_MESSAGE);
        m_2 alertDialogBuilder = new m_2((Context) this);
        d_2 alertDialogParams = (d_2) alertDialogBuilder.s;
        alertDialogParams.d = alertDialogParams.a.getText(R.string.fcm_dialog_title);
        // Message layout, for an error of timeout: the fcm_dialog_error text, a newline, 'timeout'
        // in single quotes, a newline, then the fcm_dialog_check text.
        alertDialogParams.f = getString(R.string.fcm_dialog_error) + "\n'" + stringExtra + "'\n" + getString(R.string.fcm_dialog_check);
        alertDialogBuilder.m(getString(R.string.ok), new DialogClickListener(13));
        // Kind 0 makes DialogDismissDispatcher call finishOnDismiss, so dismissing the alert also
        // ends this activity.
        alertDialogParams.o = new DialogDismissDispatcher(0, (Object) this);
        alertDialogBuilder.f().show();
    }

    private static final void dismissDialogImpl(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    private static final void finishOnDismissImpl(FcmErrorDialog fcmErrorDialog, DialogInterface dialogInterface) {
        g6.j.f("this$0", fcmErrorDialog);
        fcmErrorDialog.finish();
    }
}
