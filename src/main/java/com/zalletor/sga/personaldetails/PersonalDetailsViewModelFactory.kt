/*
 * Builds the view model by asking the fragment's injector for a PersonalDetailsViewModel, ignoring
 * the requested class and casting it to T.
 */
package com.zalletor.sga.personaldetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalletor.sga.dependencyInjection.getInjector

class PersonalDetailsViewModelFactory(private val fragment: PersonalDetailsFragment): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val injector = fragment.getInjector()
        return injector.getPersonalDetailsViewModel() as T
    }
}
