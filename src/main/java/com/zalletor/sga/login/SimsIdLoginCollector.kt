/*
 * Passes each emitted SIMS ID enabled flag to setSimsIdVisibility.
 */
package com.zalletor.sga.login

internal suspend fun collectSimsIdLogin(activity: LoginActivity) {
    activity.firebaseRemoteConfigRepository.isSIMSIDLoginEnabled().collect { activity.setSimsIdVisibility(it) }
}
