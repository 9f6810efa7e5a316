/*
 * Gets PaymentHistoryFragment's view model from the fragment's injector instead of constructing
 * one.
 */
package com.zalletor.sga.paymentHistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalletor.sga.dependencyInjection.getInjector

class PaymentHistoryViewModelFactory(private val fragment: PaymentHistoryFragment) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; the cast is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = fragment.getInjector().paymentHistoryViewModel as T
}
