/*
 * Routes View clicks to ChangeNotificationFragment's send or close handler, chosen by variant, and
 * passes the fragment and the clicked view along.
 */
package com.zalletor.sga.personaldetails;

import android.view.View;

public final class ChangeNotificationViewClickListener implements View.OnClickListener {
    // 0 handles the send button, any other value the close button
    public final int variant;

    public final ChangeNotificationFragment fragment;

    public ChangeNotificationViewClickListener(ChangeNotificationFragment changeNotificationFragment, int variant) {
        this.variant = variant;
        this.fragment = changeNotificationFragment;
    }

    @Override
    public final void onClick(View view) {
        // The variant is fixed at construction, so one instance serves only one button and each
        // button needs its own listener.
        switch (this.variant) {
            case 0:
                ChangeNotificationFragment.onSendButtonClick(this.fragment, view);
                break;
            default:
                ChangeNotificationFragment.onCloseClicked(this.fragment, view);
                break;
        }
    }
}
