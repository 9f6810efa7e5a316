/*
 * Holds one timetable period for a student, with its subject, teachers, rooms, and start and
 * finish times kept as strings.
 */
package com.zalletor.sga.simsParent.timetable

import o5.b_2

/**
 * Teachers, class code and rooms are nullable, so callers must handle their absence, while every
 * other field is non-null.
 */
data class Period(
    @field:b_2("SchoolGuid") val schoolGuid: String,
    @field:b_2("StudentId") val studentId: String,
    @field:b_2("Teachers") val teachers: List<Teacher>?,
    @field:b_2("PeriodId") val periodId: String,
    @field:b_2("Subject") val subject: String,
    @field:b_2("ClassCode") val classCode: String?,
    @field:b_2("StartTime") val startTime: String,
    @field:b_2("FinishTime") val finishTime: String,
    @field:b_2("Rooms") val rooms: List<Room>?
)
