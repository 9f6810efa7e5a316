/*
 * One dashboard menu entry: text to display plus a key name.
 */
package com.zalletor.sga.simsParent.models

data class MemberDashboardMenuItem(
    val displayName: String,
    val keyName: String
)
