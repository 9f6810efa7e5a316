/*
 * Forwards LiveData changes to ChangeNotificationFragment's static handlers, casting the untyped
 * value to the type that the chosen handler takes.
 */
package com.zalletor.sga.personaldetails;

import androidx.lifecycle.Observer;

import com.zalletor.sga.IRepositoryResult;

public final class ChangeNotificationObserver implements Observer {
    // 0 observes the submit result, any other value the send-enabled state
    public final int variant;

    public final ChangeNotificationFragment fragment;

    public ChangeNotificationObserver(ChangeNotificationFragment changeNotificationFragment, int variant) {
        this.variant = variant;
        this.fragment = changeNotificationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The variant must match the LiveData this observer is attached to: a Boolean reaching the
        // submit branch, or a result reaching the other branch, fails with ClassCastException,
        // while null passes either cast.
        switch (this.variant) {
            case 0:
                ChangeNotificationFragment.onSubmitResult(this.fragment, (IRepositoryResult) obj);
                break;
            default:
                ChangeNotificationFragment.onSendEnabledChanged(this.fragment, (Boolean) obj);
                break;
        }
    }
}
