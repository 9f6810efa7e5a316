package com.zalletor.sga.simsParent.data

import com.zalletor.sga.simsParent.timetable.TimetableDay

/** One day of a student's timetable, as SOSClient.getTimetable returns it. */
typealias TimetableRecord = TimetableDay
