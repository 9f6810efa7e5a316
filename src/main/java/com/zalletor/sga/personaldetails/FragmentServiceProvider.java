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
     * The view model is the dialog's own, as in the fragment's code: each notice gets a new
     * UniqueMessageIdentifier (under the activity, a second notice would repeat the first's and the
     * server would take it as already received).
     */
    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                return ExtensionsKt.getInjector(this.fragment).getSchoolService();
            default:
                return (ChangeNotificationViewModel) T_2.i(this.fragment, new ChangeNotificationViewModelFactory(this.fragment)).j(ChangeNotificationViewModel.class);
        }
    }
}
