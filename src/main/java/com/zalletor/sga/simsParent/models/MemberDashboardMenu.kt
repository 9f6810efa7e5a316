/*
 * Groups a child and school id with that child's dashboard menu items.
 */
package com.zalletor.sga.simsParent.models

data class MemberDashboardMenu(
    val child: Child,
    val schoolId: String,
    val menuItems: List<MemberDashboardMenuItem>
)
