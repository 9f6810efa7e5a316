/*
 * Observer for ReportAbsenceFragment, selected by kind. 0 passes an IRepositoryResult to
 * handleSendResult, 1 passes an AboutMeSchool to applySchoolHeader, 2 passes a String to
 * applyMessage, and any other kind passes a Boolean to applySendEnabled.
 */
package com.zalletor.sga.attendance;

import androidx.lifecycle.H_2;

import com.zalletor.sga.IRepositoryResult;
import com.zalletor.sga.personaldetails.AboutMeSchool;

public final class ReportAbsenceObserver implements H_2 {
   public final ReportAbsenceFragment fragment;
   public final int kind;

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0:
            ReportAbsenceFragment.handleSendResult(this.fragment, (IRepositoryResult)value);
            break;
         case 1:
            ReportAbsenceFragment.applySchoolHeader(this.fragment, (AboutMeSchool)value);
            break;
         case 2:
            ReportAbsenceFragment.applyMessage(this.fragment, (String)value);
            break;
         default:
            // The value types line up with ReportAbsenceViewModel's submit, getSchool, getMessage
            // and isValid; a value of another type makes the cast throw.
            ReportAbsenceFragment.applySendEnabled(this.fragment, (Boolean)value);
      }

   }

   public ReportAbsenceObserver(ReportAbsenceFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }
}
