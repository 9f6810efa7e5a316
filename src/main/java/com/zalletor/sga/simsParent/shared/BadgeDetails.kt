/*
 * Holds a badge's style together with the text it shows as one value.
 */
package com.zalletor.sga.simsParent.shared

data class BadgeDetails(
    val style: BadgeStyle,
    val text: String,
)
