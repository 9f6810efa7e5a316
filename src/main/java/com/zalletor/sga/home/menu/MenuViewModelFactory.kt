/*
 * Supplies the injector's menuViewModel for the fragment, cast unchecked to whatever ViewModel
 * type is requested.
 */
package com.zalletor.sga.home.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalletor.sga.dependencyInjection.getInjector

class MenuViewModelFactory(private val fragment: MenuFragment) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        fragment.getInjector().menuViewModel as T
}
