package com.zalletor.sga.dependencyInjection

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.T_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

// Builds the view model through a factory that hands out the provider's instance.
inline fun <reified T : ViewModel> FragmentActivity.getViewModel(crossinline provider: () -> T): T {
    return T_2.i(this, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This unchecked cast holds only while the factory is asked for the reified T, as the
            // get call below does.
            return provider() as T
        }
    }).get(T::class.java)
}
