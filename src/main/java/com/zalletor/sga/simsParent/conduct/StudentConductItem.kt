/*
 * Holds one conduct record for a student: its type, who recorded it, the lesson, the event date,
 * comments and points.
 */
package com.zalletor.sga.simsParent.conduct

import java.util.Date
import o5.b_2

/**
 * Each field carries a b_2 annotation naming a capitalised key; nullable fields such as by,
 * comments and activityType may be absent, while IDs, type and eventDate may not.
 */
data class StudentConductItem(
    @field:b_2("Id") val id: String,
    @field:b_2("SchoolGuid") val schoolGuid: String,
    @field:b_2("StudentId") val studentId: String?,
    @field:b_2("ConductId") val conductId: String,
    @field:b_2("ConductType") val conductType: Int,
    @field:b_2("Type") val type: String,
    @field:b_2("By") val by: String?,
    @field:b_2("RoleType") val roleType: String?,
    @field:b_2("LessonInformation") val lessonInformation: String?,
    @field:b_2("RecordedBy") val recordedBy: String?,
    @field:b_2("EventDate") val eventDate: Date,
    @field:b_2("Comments") val comments: String?,
    @field:b_2("ActivityType") val activityType: String?,
    @field:b_2("Points") val points: Int
)
