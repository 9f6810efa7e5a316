/*
 * Routes clicks from one LunchMoneyFragment to one of two handlers, chosen by an action code fixed
 * when the listener is created.
 */
package com.zalletor.sga.lunchmoney;

import android.view.View;

public final class LunchMoneyClickListener implements View.OnClickListener {
    public final int action;
    public final LunchMoneyFragment fragment;

    public LunchMoneyClickListener(LunchMoneyFragment lunchMoneyFragment, int action) {
        this.action = action;
        this.fragment = lunchMoneyFragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 calls startCypadSession; every other value, not just 1, falls through to
        // openPayments, and the clicked view is passed along either way.
        switch (this.action) {
            case 0:
                LunchMoneyFragment.startCypadSession(this.fragment, view);
                break;
            default:
                LunchMoneyFragment.openPayments(this.fragment, view);
                break;
        }
    }
}
