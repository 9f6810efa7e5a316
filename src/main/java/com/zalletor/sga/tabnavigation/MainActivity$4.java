package com.zalletor.sga.tabnavigation;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key handler of MainActivity's unregistered-device dialog: Back signs the user out as OK does.
 */
public final class MainActivity$4 {

    /** Consumes every key, so the dialog can only be left by signing out. */
    public static boolean onLogoutDialogKey(MainActivity mainActivity, DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            mainActivity.logout();
        }
        return true;
    }
}
