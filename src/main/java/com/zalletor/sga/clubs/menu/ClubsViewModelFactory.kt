/*
 * Supplies ClubsViewModel by returning the instance held by the fragment's injector, whatever
 * class is requested, so the cast to T holds only when ClubsViewModel is asked for.
 */
package com.zalletor.sga.clubs.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalletor.sga.dependencyInjection.getInjector

class ClubsViewModelFactory(private val fragment: ClubsFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.getInjector().clubsViewModel as T
    }
}
