/*
 * Lets ViewModelProvider build the view model by returning the injector's schoolDetailsViewModel,
 * whatever class is requested.
 */
package com.zalletor.sga.schooldetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalletor.sga.dependencyInjection.getInjector

class SchoolDetailsViewModelFactory(private val fragment: SchoolDetailsFragment) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return fragment.getInjector().schoolDetailsViewModel as T
    }
}
