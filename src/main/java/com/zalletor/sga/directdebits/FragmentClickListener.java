/*
 * Routes a button click to one of two static CreateMandateFragment handlers, chosen by the action
 * code fixed at construction.
 */
package com.zalletor.sga.directdebits;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {

    // Selects which fragment handler a click is routed to
    public final int action;
    public final CreateMandateFragment fragment;

    public FragmentClickListener(CreateMandateFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        // Only 0 reaches onValidateClick; every other value, including negatives, goes to
        // onSecondButtonClick.
        switch (action) {
            case 0:
                CreateMandateFragment.onValidateClick(this.fragment, view);
                return;
            default:
                CreateMandateFragment.onSecondButtonClick(this.fragment, view);
                return;
        }
    }
}
