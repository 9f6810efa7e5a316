package com.zalletor.sga.tabnavigation;

import android.content.DialogInterface;

/**
 * Dismiss handler of MainActivity's unauthorised dialog: refused credentials sign the user out.
 */
public final class MainActivity$5 {

    public static void onUnauthorizedDialogDismissed(MainActivity mainActivity, DialogInterface dialog) {
        mainActivity.logout();
    }
}
