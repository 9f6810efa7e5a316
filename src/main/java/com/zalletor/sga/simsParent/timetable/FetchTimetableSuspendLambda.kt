/*
 * Starts a timetable fetch through the view model's repository when one exists.
 */
package com.zalletor.sga.simsParent.timetable

suspend fun FetchTimetableSuspendLambda(model: TimetableViewModel, schoolId: String?, studentId: String?) {
    // If the repository is null, the ids are never checked; otherwise a null id throws before the
    // fetch.
    model.sosRepository?.fetchTimetable(schoolId!!, studentId!!)
}
