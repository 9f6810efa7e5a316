/*
 * One cancel listener serves two dialog owners, chosen by index: 0 calls
 * ReportAbsenceFragment.handleSuccessDismiss, and any other value calls
 * ChangeNotificationFragment.onSuccessDialogCancel.
 */
package com.zalletor.sga.attendance;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.zalletor.sga.personaldetails.ChangeNotificationFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
   public final DialogFragment fragment;
   public final int index;

   @Override
   public final void onCancel(DialogInterface dialog) {
      switch (this.index) {
         case 0:
            // fragment is cast to match index, so pairing index 0 with a fragment that is not a
            // ReportAbsenceFragment throws ClassCastException on cancel.
            ReportAbsenceFragment.handleSuccessDismiss((ReportAbsenceFragment)this.fragment, dialog);
            break;
         default:
            ChangeNotificationFragment.onSuccessDialogCancel((ChangeNotificationFragment)this.fragment, dialog);
      }

   }

   public DialogCancelListener(DialogFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }
}
