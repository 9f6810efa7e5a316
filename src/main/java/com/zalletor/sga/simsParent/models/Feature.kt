/*
 * Records one feature's name and whether it is enabled.
 */
package com.zalletor.sga.simsParent.models

data class Feature(
    val name: String,
    val enabled: Boolean,
)
