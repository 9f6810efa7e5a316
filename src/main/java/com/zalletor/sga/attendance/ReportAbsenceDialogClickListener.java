/*
 * Routes a dialog button press for ReportAbsenceFragment by index: 0 goes to handleSuccessConfirm
 * and any other value to handleFailureRetry.
 */
package com.zalletor.sga.attendance;

import android.content.DialogInterface;

// ReportAbsenceFragment dialog button callbacks
public final class ReportAbsenceDialogClickListener implements DialogInterface.OnClickListener {
   public final ReportAbsenceFragment fragment;
   public final int index;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.index) {
         case 0:
            // dialog and which are passed through unchanged, so the handler can tell which button
            // was pressed.
            ReportAbsenceFragment.handleSuccessConfirm(this.fragment, dialog, which);
            break;
         default:
            ReportAbsenceFragment.handleFailureRetry(this.fragment, dialog, which);
      }

   }

   public ReportAbsenceDialogClickListener(ReportAbsenceFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }
}
