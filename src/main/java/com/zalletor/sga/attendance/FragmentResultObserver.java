/*
 * A single observer type serves ten screens. kind 0 to 8 each select one screen's static handler,
 * and any other kind, such as 9 or -1, goes to UsefulLinksMenuFragment.handleMenuResult. Every
 * branch casts target to that screen's class and the value to IRepositoryResult before making the
 * call, so both must match the chosen kind.
 */
package com.zalletor.sga.attendance;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.H_2;

import com.zalletor.sga.IRepositoryResult;
import com.zalletor.sga.clubs.menu.ClubsFragment;
import com.zalletor.sga.dinners.menu.DinnersFragment;
import com.zalletor.sga.messages.messageConversation.ConversationFragment;
import com.zalletor.sga.paymentHistory.TransactionsDetailsDialog;
import com.zalletor.sga.personaldetails.PersonalDetailsFragment;
import com.zalletor.sga.reports.menu.ReportingMenuFragment;
import com.zalletor.sga.schooldetails.SchoolDetailsFragment;
import com.zalletor.sga.studentdetails.StudentDetailsFragment;
import com.zalletor.sga.usefulLinks.UsefulLinksMenuFragment;

// Forwards an observed repository result to the fragment callback selected by kind.
public final class FragmentResultObserver implements H_2 {
   /**
    * Must be an instance of the class that kind selects. A mismatch, such as kind 2 with a
    * ClubsFragment, throws ClassCastException on the first value.
    */
   public final Fragment target;
   /**
    * Fixed at construction; values outside 0 to 8 all fall to the default branch rather than
    * failing.
    */
   public final int kind;

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0:
            // The value is cast without a check, so whatever is observed must be an
            // IRepositoryResult, or the cast throws.
            AttendanceFragment.onResultChanged((AttendanceFragment)this.target, (IRepositoryResult)value);
            break;
         case 1:
            ClubsFragment.handleMenuResult((ClubsFragment)this.target, (IRepositoryResult)value);
            break;
         case 2:
            DinnersFragment.handleResult((DinnersFragment)this.target, (IRepositoryResult)value);
            break;
         case 3:
            ConversationFragment.onSchoolResult((ConversationFragment)this.target, (IRepositoryResult)value);
            break;
         case 4:
            TransactionsDetailsDialog.onTransactionResult((TransactionsDetailsDialog)this.target, (IRepositoryResult)value);
            break;
         case 5:
            PersonalDetailsFragment.handleResult((PersonalDetailsFragment)this.target, (IRepositoryResult)value);
            break;
         case 6:
            ReportingMenuFragment.onMenuResult((ReportingMenuFragment)this.target, (IRepositoryResult)value);
            break;
         case 7:
            SchoolDetailsFragment.onResult((SchoolDetailsFragment)this.target, (IRepositoryResult)value);
            break;
         case 8:
            StudentDetailsFragment.onPersonalDetailsResult((StudentDetailsFragment)this.target, (IRepositoryResult)value);
            break;
         default:
            UsefulLinksMenuFragment.handleMenuResult((UsefulLinksMenuFragment)this.target, (IRepositoryResult)value);
      }

   }

   public FragmentResultObserver(Fragment target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
