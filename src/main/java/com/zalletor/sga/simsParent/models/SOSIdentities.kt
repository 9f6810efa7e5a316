/*
 * Pairs a list of identities with an optional, nullable tracking identifier.
 */
package com.zalletor.sga.simsParent.models

data class SOSIdentities(
    val identities: List<Identity>,
    val trackId: String?
)
