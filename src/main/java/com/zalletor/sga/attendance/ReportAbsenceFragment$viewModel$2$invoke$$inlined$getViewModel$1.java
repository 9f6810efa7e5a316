package com.zalletor.sga.attendance;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalletor.sga.dependencyInjection.ExtensionsKt;

/**
 * The factory that the fragment's lazy view model hands to the activity's ViewModelProvider. It
 * ignores modelClass and returns the injector's view model.
 */
public final class ReportAbsenceFragment$viewModel$2$invoke$$inlined$getViewModel$1 implements ViewModelProvider.Factory {
    final ReportAbsenceFragment this$0;

    public ReportAbsenceFragment$viewModel$2$invoke$$inlined$getViewModel$1(ReportAbsenceFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) ExtensionsKt.getInjector(this$0).getReportAbsenceViewModel();
    }
}
