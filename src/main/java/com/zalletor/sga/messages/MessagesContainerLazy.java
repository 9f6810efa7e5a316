/*
 * Produces one of two values for a MessagesContainer, picked by the variant fixed at construction.
 * b() computes the value anew on every call and stores nothing. Variant 0 asks the container's
 * injector for its HTTP client. Any other variant gets the messaging view model from T_2.i, using
 * the host activity and a SharedMessagingViewModelFactory.
 */
package com.zalletor.sga.messages;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.T_2;

import com.zalletor.sga.dependencyInjection.ExtensionsKt;
import com.zalletor.sga.messages.messageShared.MessagingSharedViewModel;

import g6.j;
import g6.k;

// Lazy initializers for MessagesContainer: variant 0 gives the OkHttp client, any other the shared messaging view model
public final class MessagesContainerLazy extends k implements f6.a_2 {
    public final int variant;
    public final MessagesContainer container;

    public MessagesContainerLazy(MessagesContainer container, int variant) {
        super(0);
        this.variant = variant;
        this.container = container;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                return ExtensionsKt.getInjector(this.container).getOkHttpClient();
            default: {
                MessagesContainer messagesContainer = this.container;
                // requireActivity throws IllegalStateException when the fragment is detached, so
                // b() must run only while the container is attached.
                FragmentActivity requireActivity = messagesContainer.requireActivity();
                j.e("requireActivity(...)", requireActivity);
                return (MessagingSharedViewModel) T_2.i(requireActivity,
                        new SharedMessagingViewModelFactory(messagesContainer))
                        .j(MessagingSharedViewModel.class);
            }
        }
    }
}
