/*
 * Supplies ReportAbsenceFragment's view model from the dependency injector reached through the
 * fragment, whatever class is requested.
 */
package com.zalletor.sga.attendance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalletor.sga.dependencyInjection.getInjector

class ReportAbsenceViewModelFactory(private val fragment: ReportAbsenceFragment) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: java.lang.Class<T>): T {
        val injector = fragment.getInjector()

        val viewModel: ViewModel = injector.reportAbsenceViewModel
        // This cast is unchecked, so a request for any other class still gets this view model.
        return viewModel as T
    }

}
