@file:JvmName("ExtensionsKt")
package com.zalletor.sga.dependencyInjection

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zalletor.sga.ComponentProvider

// Looks up the dependency component held by the application.

fun Fragment.getInjector() : AppComponent {
    // Throws ClassCastException if the application does not implement ComponentProvider.
    return (requireActivity().application as ComponentProvider).component
}

fun Activity.getInjector() : AppComponent {
    return (application as ComponentProvider).component
}
