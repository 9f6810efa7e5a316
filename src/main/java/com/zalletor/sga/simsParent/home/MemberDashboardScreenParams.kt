/*
 * Serializable arguments naming the school and student a dashboard shows.
 */
package com.zalletor.sga.simsParent.home

import kotlinx.serialization.Serializable

@Serializable
data class MemberDashboardScreenParams(val schoolId: String?, val studentId: String?, val isSingleMember: Boolean = false)
