/*
 * Wraps one conduct item's JSON text as a kotlinx-serializable argument for the detail screen.
 */
package com.zalletor.sga.simsParent.conduct

import kotlinx.serialization.Serializable

@Serializable
data class ConductDetailsScreenParams (
    val conductDetailJson: String
)
