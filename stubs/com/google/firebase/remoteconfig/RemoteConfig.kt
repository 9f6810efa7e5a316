// Stand-in for Firebase Remote Config's Kotlin extensions: Firebase.remoteConfig is the default
// FirebaseRemoteConfig, remoteConfig[key] its value for key.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

operator fun FirebaseRemoteConfig.get(key: String): FirebaseRemoteConfigValue = getValue(key)
