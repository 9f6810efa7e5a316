package com.zalletor.sga.personaldetails;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.T_2;

import com.zalletor.sga.dependencyInjection.ExtensionsKt;

import f6.a_2;

import g6.j;
import g6.k;

public final class FragmentServiceProvider extends k implements a_2 {
    // 0 provides the school service, any other value the view model
    public final int variant;

    public final ChangeNotificationFragment fragment;

    public FragmentServiceProvider(ChangeNotificationFragment changeNotificationFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = changeNotificationFragment;
    }

    /**
     * The view-model branch calls requireActivity, which throws IllegalStateException when the
     * fragment has no activity. That branch must run only while the fragment is attached.
     */
    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                return ExtensionsKt.getInjector(this.fragment).getSchoolService();
            default:
                FragmentActivity activity = this.fragment.requireActivity();
                j.e("requireActivity(...)", activity);
                return (ChangeNotificationViewModel) T_2.i(activity, new ChangeNotificationFragment$viewModel$2$invoke$$inlined$getViewModel$1(this.fragment)).j(ChangeNotificationViewModel.class);
        }
    }
}
