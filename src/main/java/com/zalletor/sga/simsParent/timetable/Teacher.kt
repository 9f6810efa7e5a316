/*
 * Holds a teacher's id and name, each tagged with a b_2 key string.
 */
package com.zalletor.sga.simsParent.timetable

import o5.b_2

data class Teacher(
    @field:b_2("TeacherId") val teacherId: String,
    @field:b_2("TeacherName") val teacherName: String
)
