/*
 * Builds the shared messaging view model by returning the injector's instance for the fragment,
 * whatever model class is requested.
 */
package com.zalletor.sga.messages.messageConversation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalletor.sga.dependencyInjection.getInjector

class SharedMessagingViewModelFactory(private val fragment: ConversationFragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.getInjector().sharedMessagingViewModel as T
    }
}
