/*
 * Pairs a customisation's name with its string value as plain data.
 */
package com.zalletor.sga.simsParent.models

data class Customisation(
    val name: String,
    val value: String
)
