/*
 * Supplies one dependency per instance for ConversationFragment, chosen by kind. It returns the
 * messaging service or the school repository from the fragment's injector, or a
 * MessagingSharedViewModel obtained against the hosting activity. Nothing is cached, so each call
 * to b repeats the lookup.
 */
package com.zalletor.sga.messages.messageConversation;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.T_2;

import com.zalletor.sga.dependencyInjection.ExtensionsKt;
import com.zalletor.sga.messages.messageShared.MessagingSharedViewModel;

import g6.j;
import g6.k;

public final class ConversationViewModelProvider extends k implements f6.a_2 {
    // 0: messaging service, 1: school repository, otherwise the shared view model
    public final int kind;
    public final ConversationFragment fragment;

    public ConversationViewModelProvider(ConversationFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return ExtensionsKt.getInjector(this.fragment).getMessagingService();
            case 1:
                return ExtensionsKt.getInjector(this.fragment).getSchoolRepository();
            default: {
                ConversationFragment fragment = this.fragment;
                // requireActivity throws if the fragment is not attached, so b must run only while
                // it is.
                FragmentActivity activity = fragment.requireActivity();
                j.e("requireActivity(...)", activity);
                return T_2.i(activity, new SharedMessagingViewModelFactory(fragment))
                        .j(MessagingSharedViewModel.class);
            }
        }
    }
}
