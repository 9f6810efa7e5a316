/*
 * Groups one day's date and title, both plain strings, with its non-null list of Period entries.
 */
package com.zalletor.sga.simsParent.timetable

import o5.b_2

data class TimetableDay(
    @field:b_2("Date") val date: String,
    @field:b_2("Title") val title: String,
    @field:b_2("Periods") val periods: List<Period>
)
