/*
 * Handles clicks for many screens with one listener type: the selector picks a branch, and each
 * branch casts target and argument to the types that branch expects. The roles differ per branch:
 * in some the model is target and the screen is argument, in others it is the other way round.
 * Constructor arguments must match the branch chosen, or the cast fails with ClassCastException
 * only when the view is clicked. Branches 8 and 11 open the argument string as a URL through
 * ACTION_VIEW, branch 6 forwards the click to a button, and any selector outside 0 to 12 reaches
 * the basket handler in MainActivity.
 */
package com.zalletor.sga.achievements;

import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.zalletor.sga.SGACommon;
import com.zalletor.sga.attendance.Attendance;
import com.zalletor.sga.attendance.AttendanceFragment;
import com.zalletor.sga.attendance.ReportAbsenceFragment;
import com.zalletor.sga.basket.BasketAdapter;
import com.zalletor.sga.behaviour.BehaviourFragment;
import com.zalletor.sga.behaviour.BehaviourOverviewDetailsModel;
import com.zalletor.sga.clubs.bookings.ClubBookingClickListener;
import com.zalletor.sga.clubs.bookings.ClubBookingViewHolder;
import com.zalletor.sga.clubs.sessionbooking.ClubSessionBookingsFragment;
import com.zalletor.sga.clubs.sessionbooking.SessionBooking;
import com.zalletor.sga.directdebits.ConfirmMandateFragment;
import com.zalletor.sga.directdebits.PaymentInstantBankTransferConfirmedFragment;
import com.zalletor.sga.home.LegacyHomeFragment;
import com.zalletor.sga.paymentHistory.PaymentHistoryFragment;
import com.zalletor.sga.payments.PaymentsFragment;
import com.zalletor.sga.payments.PaymentsRequestsHighlightOutputModel;
import com.zalletor.sga.reports.ReportsFragment;
import com.zalletor.sga.reports.ReportsOverviewDetailsModel;
import com.zalletor.sga.tabnavigation.MainActivity;

// Shared click listener: the selector picks which screen's handler receives the click
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every field is public and final, so one listener instance always
     * dispatches to the same branch.
     */
    public final int selector;
    public final Object target;
    public final Object argument;

    /**
     * AchievementsFragment, for example, passes (0, item, this), so target is the model and
     * argument the fragment.
     */
    public DispatchingClickListener(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                AchievementsFragment.openAchievementDetails((AchievementOverviewDetailsOutputModel)this.target, (AchievementsFragment)this.argument, view);
                return;
            case 1:
                // The attendance record supplies the identifier, school name and student name, and
                // null is passed as the final value.
                ReportAbsenceFragment.Companion.navigate(((AttendanceFragment)this.target).getParentFragmentManager(), ((Attendance)this.argument).getIdentifier(), ((Attendance)this.argument).getSchoolName(), ((Attendance)this.argument).getStudentName(), null);
                return;
            case 2:
                BasketAdapter.BasketItemViewHolder.onItemClicked((BasketAdapter)this.target, (BasketAdapter.BasketItemViewHolder)this.argument, view);
                return;
            case 3:
                BehaviourFragment.showBehaviourDetails((BehaviourOverviewDetailsModel)this.target, (BehaviourFragment)this.argument, view);
                return;
            case 4:
                ClubBookingViewHolder.dispatchBookingClick((ClubBookingClickListener)this.target, (ClubBookingViewHolder)this.argument, view);
                return;
            case 5:
                ClubSessionBookingsFragment.Companion.onBookButtonClick((SessionBooking)this.target, (ClubSessionBookingsFragment)this.argument, view);
                return;
            case 6:
                ((Button)this.target).performClick();
                return;
            case 7:
                PaymentInstantBankTransferConfirmedFragment.onCreateView$lambda$0((PaymentInstantBankTransferConfirmedFragment)this.target, (SGACommon)this.argument, view);
                return;
            case 8:
                // Uses the clicked view's context, while branch 11 uses the image view's context;
                // startActivity throws ActivityNotFoundException if no app can handle the URI.
                view.getContext().startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse((String)this.argument)));
                return;
            case 9:
                ((PaymentHistoryFragment)this.argument).onDateFilterClick((com.google.android.material.datepicker.MaterialDatePicker)this.target, view);
                return;
            case 10:
                ((PaymentsFragment)this.argument).openPaymentRequestDetails((PaymentsRequestsHighlightOutputModel)this.target);
                return;
            case 11:
                ((ImageView)this.target).getContext().startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse((String)this.argument)));
                return;
            case 12:
                ((ReportsFragment)this.target).beginDownloadPdf((ReportsOverviewDetailsModel)this.argument);
                return;
            default:
                // Every other selector, including negative ones, lands here, so an unlisted value
                // is treated as a basket icon click.
                MainActivity.lambda$setupBasketIcon$4((MainActivity)this.target, (MenuItem)this.argument, view);
        }
    }
}
