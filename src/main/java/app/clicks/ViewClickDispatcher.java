/*
 * Second shared click listener. The action number fixed at construction picks the type the target
 * is cast to and what is done with it, from popping back stacks and ending an action mode to
 * posting dialog button messages. Values 0 to 6 have their own branches, and any other value
 * starts a dinner booking, so the target must then be a DinnerPlanViewBookingsFragment.
 */
package app.clicks;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.m_2;
import com.zalletor.sga.Popover;
import com.zalletor.sga.dinners.makebookings.confirmedbooking.DinnerPlanBookingConfirmedFragment;
import com.zalletor.sga.dinners.viewbookings.DinnerPlanViewBookingsFragment;
import com.zalletor.sga.pupilpremium.PupilPremiumQualifyingFragment;

import actions.ActionModeHandle;
import dialogs.DialogController;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ViewClickDispatcher(int id, Object obj) {
        this.action = id;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                ((PupilPremiumQualifyingFragment) this.target).getFragmentManager().popBackStack(null, 1);
                return;
            case 1:
                m_2 calendar = (m_2) this.target;
                // When v is 2, i(1) is called, and when it is 1, i(2) is called. For any other
                // value, such as 0, nothing is called.
                if (calendar.v == 2) {
                    calendar.i(1);
                } else if (calendar.v == 1) {
                    calendar.i(2);
                }

                return;
            case 2:
                Popover popover = (Popover) this.target;
                Popover.setPopupWindow(popover, popover.GetPopupWindow());
                return;
            case 3:
                DialogController dialog = (DialogController) this.target;
                final Message message;
                // The clicked view is matched by identity against each button, and that button's
                // stored Message is sent as a fresh copy from Message.obtain, so the stored one
                // stays usable for later clicks. A button without a message sends nothing.
                if (v == dialog.positiveButton && dialog.positiveMessage != null) {
                    message = Message.obtain(dialog.positiveMessage);
                } else if (v == dialog.negativeButton && dialog.negativeMessage != null) {
                    message = Message.obtain(dialog.negativeMessage);
                } else if (v == dialog.neutralButton && dialog.neutralMessage != null) {
                    message = Message.obtain(dialog.neutralMessage);
                } else {
                    message = null;
                }

                if (message != null)
                    message.sendToTarget();
                // Sent after any button message, and also for clicks that matched no button.
                dialog.handler.obtainMessage(1, dialog.dialogInterface).sendToTarget();
                return;
            case 4:
                ((ActionModeHandle) this.target).finish();
                return;
            case 5:
                // The toolbar collapses its own expanded item; when there is none, nothing happens.
                ((Toolbar) this.target).collapseActionView();
                return;
            case 6:
                ((DinnerPlanBookingConfirmedFragment) this.target).getFragmentManager().popBackStack("DinnerPlanOverview", 0);
                return;
        }

        DinnerPlanViewBookingsFragment.startMakeBookings((DinnerPlanViewBookingsFragment) this.target);
    }
}
