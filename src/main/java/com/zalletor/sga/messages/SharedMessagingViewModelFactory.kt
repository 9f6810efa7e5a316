/*
 * Supplies the injector's shared messaging view model to a ViewModelProvider, whatever class is
 * requested.
 */
package com.zalletor.sga.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalletor.sga.dependencyInjection.getInjector

class SharedMessagingViewModelFactory(
    private val container: Fragment,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val injector = container.getInjector()
        return injector.getSharedMessagingViewModel() as T
    }
}
