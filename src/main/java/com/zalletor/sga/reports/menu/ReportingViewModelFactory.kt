/*
 * Ignores the requested class and returns the reportingViewModel from the fragment's injector,
 * cast to the requested type.
 */
package com.zalletor.sga.reports.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalletor.sga.dependencyInjection.getInjector

class ReportingViewModelFactory(
    private val fragment: ReportingMenuFragment,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val injector = fragment.getInjector()

        return injector.reportingViewModel as T
    }
}
