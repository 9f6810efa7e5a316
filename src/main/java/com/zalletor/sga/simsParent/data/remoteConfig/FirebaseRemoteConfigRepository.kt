/*
 * Exposes Remote Config parameters as Kotlin flows, either as a single snapshot or as a stream
 * that re-emits after each real-time config update. initialize applies settings and defaults,
 * starts a fetch-and-activate, and registers a shared listener that activates pushed updates;
 * close removes that listener. Each public getter goes through getValueFlow, which picks the
 * one-shot or the callback-based flow, then maps the raw value to a String or Boolean.
 */
package com.zalletor.sga.simsParent.data.remoteConfig

import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.remoteConfig
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class FirebaseRemoteConfigRepository {
    companion object {
        const val TAG = "FirebaseRemoteConfigRepository"
    }

    /**
     * Activates each pushed update so later reads through the getters see the new values.
     */
    private val listener = object : ConfigUpdateListener {
        override fun onUpdate(firebaseRemoteConfigUpdate: ConfigUpdate) {
            Firebase.remoteConfig.activate().addOnCompleteListener { }
        }

        override fun onError(error: FirebaseRemoteConfigException) {
            Log.e(TAG, "Config update error with code: ${error.code.name}")
        }
    }
    private lateinit var initListenerRegistration: ConfigUpdateListenerRegistration

    fun getSampleString(isRealTimeUpdateEnabled: Boolean = false): Flow<String> {
        return getValueFlow(FirebaseRemoteConfigParameter.SAMPLE_STRING_PARAMETER, isRealTimeUpdateEnabled)
            .map {
                it.asString()
            }
    }

    fun isSIMSIDLoginEnabled(isRealTimeUpdateEnabled: Boolean = false): Flow<Boolean> {
        return getValueFlow(FirebaseRemoteConfigParameter.SHOW_SIMS_ID_BUTTON, isRealTimeUpdateEnabled)
            .map {
                it.asBoolean()
            }
    }

    /**
     * The fetch-and-activate call is not awaited, so flows collected right after this may still
     * read default values.
     */
    fun initialize() {
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())
        // Defaults are read from the app's bundled XML resource
        remoteConfig.setDefaultsAsync(2132017155)
        remoteConfig.fetchAndActivate()
        initListenerRegistration = remoteConfig.addOnConfigUpdateListener(listener)
    }

    private fun getValueFlow(configParameter: FirebaseRemoteConfigParameter, isRealTimeUpdateEnabled: Boolean = false): Flow<FirebaseRemoteConfigValue> {
        return if (isRealTimeUpdateEnabled) getParameterFlowWithRealTimeUpdate(configParameter)
        else getParameterFlow(configParameter)
    }

    /**
     * Reads the value only when the flow is collected, emits it once, then completes.
     */
    private fun getParameterFlow(parameter: FirebaseRemoteConfigParameter): Flow<FirebaseRemoteConfigValue> {
        return flow {
            emit(Firebase.remoteConfig[parameter.key])
        }
    }

    /**
     * Each collection registers its own update listener, separate from the one added in
     * initialize.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun getParameterFlowWithRealTimeUpdate(parameter: FirebaseRemoteConfigParameter): Flow<FirebaseRemoteConfigValue> {
        return callbackFlow {
            val remoteConfig = Firebase.remoteConfig
            val initialValue = remoteConfig[parameter.key]
            // Sends the current value before the listener is registered, so the collector gets a
            // value immediately, even if no update ever arrives.
            trySend(initialValue)

            // Register listener for real-time updates
            val registration = remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onUpdate(firebaseRemoteConfigUpdate: ConfigUpdate) {
                    // An update only fetches new values, so they must be activated before the read
                    // below can return them.
                    remoteConfig.activate().addOnCompleteListener {
                        val newValue = remoteConfig[parameter.key]
                        trySend(newValue)
                    }
                }

                override fun onError(error: FirebaseRemoteConfigException) {
                    Log.e(TAG, "Config update error for ${parameter.key} with code: ${error.code.name}")
                }
            })

            // Keeps the flow open until the collector cancels, then removes this collection's
            // listener.
            awaitClose {
                registration.remove()
            }
        }
    }

    /**
     * Must follow initialize, because the lateinit registration is unset before then and reading
     * it throws.
     */
    fun close() {
        initListenerRegistration.remove()
    }
}
