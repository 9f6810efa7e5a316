/*
 * Hands ViewModelProvider the ChangeNotificationViewModel obtained from the fragment's injector
 * rather than constructing one.
 */
package com.zalletor.sga.personaldetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalletor.sga.dependencyInjection.getInjector

class ChangeNotificationViewModelFactory(
        private val fragment: ChangeNotificationFragment)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model = fragment.getInjector()
                .getChangeNotificationViewModel()
        // modelClass is never checked, so the unchecked cast holds only when that view model type
        // was requested.
        return model as T
    }
}
