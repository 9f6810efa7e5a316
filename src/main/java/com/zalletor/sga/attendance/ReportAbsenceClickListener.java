/*
 * Click listener for ReportAbsenceFragment, selected by index: 0 calls handleSendClick and any
 * other value calls handleNavigationClick, each given the fragment and the clicked view.
 */
package com.zalletor.sga.attendance;

import android.view.View;

public final class ReportAbsenceClickListener implements View.OnClickListener {
   public final ReportAbsenceFragment fragment;
   public final int index;

   @Override
   public final void onClick(View view) {
      switch (this.index) {
         case 0:
            ReportAbsenceFragment.handleSendClick(this.fragment, view);
            break;
         default:
            ReportAbsenceFragment.handleNavigationClick(this.fragment, view);
      }

   }

   public ReportAbsenceClickListener(ReportAbsenceFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }
}
