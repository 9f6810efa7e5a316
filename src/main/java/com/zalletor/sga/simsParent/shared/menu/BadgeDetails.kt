/*
 * Pairs a BadgeStyle with its text; both values are required and immutable.
 */
package com.zalletor.sga.simsParent.shared.menu

data class BadgeDetails(
    val style: BadgeStyle,
    val text: String
)
