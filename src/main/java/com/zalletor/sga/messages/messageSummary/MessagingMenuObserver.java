/*
 * Routes LiveData updates to MessagingMenuFragment, so that one Observer class serves two
 * subscriptions that differ only in their kind code.
 */
package com.zalletor.sga.messages.messageSummary;

import androidx.lifecycle.Observer;

import com.zalletor.sga.IRepositoryResult;

public final class MessagingMenuObserver implements Observer {
    public final MessagingMenuFragment fragment;
    public final int kind;

    public MessagingMenuObserver(MessagingMenuFragment messagingMenuFragment, int kind) {
        this.kind = kind;
        this.fragment = messagingMenuFragment;
    }

    // Kind 0 hands the result to the fragment, any other kind to its status checker
    @Override
    public final void onChanged(Object obj) {
        // Any kind other than 0, such as 1 or 5, goes to onStatusResult. The unchecked casts let
        // null through but throw ClassCastException for a value of another type.
        switch (this.kind) {
            case 0:
                this.fragment.onRepositoryResult((IRepositoryResult) obj);
                return;
            default:
                this.fragment.onStatusResult((IRepositoryResult) obj);
                return;
        }
    }
}
