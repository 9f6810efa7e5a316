/*
 * Supplies dependencies for MessagingMenuFragment on demand as a zero-argument Kotlin function,
 * letting one class serve several values chosen by the kind code fixed at construction. Kinds 0
 * and 1 ask the fragment's injector for a service. Every other kind builds the shared view model
 * through the fragment's activity and a SharedMessagingViewModelFactory.
 */
package com.zalletor.sga.messages.messageSummary;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.T_2;

import com.zalletor.sga.dependencyInjection.ExtensionsKt;
import com.zalletor.sga.messages.SharedMessagingViewModelFactory;
import com.zalletor.sga.messages.messageShared.MessagingSharedViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MessagingMenuDependencyProvider extends Lambda implements Function0 {
    public final MessagingMenuFragment fragment;
    public final int kind;

    public MessagingMenuDependencyProvider(MessagingMenuFragment messagingMenuFragment, int kind) {
        // Arity 0 because invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = messagingMenuFragment;
    }

    // Kind 0: OkHttp client, 1: school repository, otherwise the activity-scoped shared messaging view model
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ExtensionsKt.getInjector(this.fragment).getOkHttpClient();
            case 1:
                return ExtensionsKt.getInjector(this.fragment).getSchoolRepository();
            default:
                MessagingMenuFragment messagingMenuFragment = this.fragment;
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity at call time.
                FragmentActivity activity = messagingMenuFragment.requireActivity();
                // Each call repeats this lookup, and any kind other than 0 or 1, for example 2 or
                // -1, ends here.
                return (MessagingSharedViewModel) T_2.i(activity, new SharedMessagingViewModelFactory(messagingMenuFragment)).j(MessagingSharedViewModel.class);
        }
    }
}
