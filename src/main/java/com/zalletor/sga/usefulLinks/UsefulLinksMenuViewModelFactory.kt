/*
 * Hands ViewModelProvider the injector's instance instead of building one.
 */
package com.zalletor.sga.usefulLinks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalletor.sga.dependencyInjection.getInjector

/**
 * Creates the [UsefulLinksMenuViewModel] through the fragment's injector.
 */
class UsefulLinksMenuViewModelFactory(private val fragment: UsefulLinksMenuFragment) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so this factory only fits UsefulLinksMenuViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return  fragment.getInjector().usefulLinksMenuViewModel as T
    }
}
