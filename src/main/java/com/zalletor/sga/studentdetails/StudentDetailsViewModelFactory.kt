/*
 * Supplies StudentDetailsViewModel from the fragment's injector, and returns that instance
 * whatever model class is requested.
 */
package com.zalletor.sga.studentdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalletor.sga.dependencyInjection.getInjector

class StudentDetailsViewModelFactory(private val fragment:StudentDetailsFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.getInjector().studentDetailsViewModel as T
    }
}
