/*
 * Routes a view click to one of three static handlers, chosen by the kind code given at
 * construction, and passes the three stored objects as that handler's leading arguments. The
 * fields are plain Object, so each caller must supply objects whose types match the casts for its
 * kind, or onClick throws ClassCastException.
 */
package com.zalletor.sga.clubs.sessionbooking;

import android.view.View;
import android.widget.ImageButton;

import com.zalletor.sga.home.LegacyHomeFragment;
import com.zalletor.sga.messages.MessageDetailAdapter;

public final class ClickDispatchListener implements View.OnClickListener {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public ClickDispatchListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ClubBookingChoicesFragment.onBookingChoiceClick((ClubBookingChoicesFragment) this.first, (BookingChoice) this.second, (ClubSessionBookingOutputModel) this.third, view);
                return;
            case 1:
                LegacyHomeFragment.onMenuItemClicked((String) this.first, (String) this.second, (LegacyHomeFragment) this.third, view);
                return;
            // Any kind other than 0 or 1 falls through to the resend dialog handler.
            default:
                MessageDetailAdapter.showResendDialog((MessageDetailAdapter) this.first, (ImageButton) this.second, (String) this.third, view);
                return;
        }
    }
}
