/*
 * Serializable holder for the ids and name passed to the timetable screen.
 */
package com.zalletor.sga.simsParent.timetable

import kotlinx.serialization.Serializable

@Serializable
data class TimetableScreenParams(
    val schoolId: String?,
    val studentId: String?,
    val studentName: String?,
)
