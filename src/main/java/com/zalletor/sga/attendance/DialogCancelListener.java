package com.zalletor.sga.attendance;

import android.content.DialogInterface;

import androidx.fragment.app.s_2;

import com.zalletor.sga.personaldetails.ChangeNotificationFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
   public final s_2 fragment;
   public final int index;

   @Override
   public final void onCancel(DialogInterface dialog) {
      // Index 0 requires a ReportAbsenceFragment. Any other index casts to
      // ChangeNotificationFragment, so a mismatched pair throws on cancel.
      switch (this.index) {
         case 0:
            ReportAbsenceFragment.handleSuccessDismiss((ReportAbsenceFragment)this.fragment, dialog);
            break;
         default:
            ChangeNotificationFragment.onSuccessDialogCancel((ChangeNotificationFragment)this.fragment, dialog);
      }

   }

   public DialogCancelListener(s_2 fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }
}
