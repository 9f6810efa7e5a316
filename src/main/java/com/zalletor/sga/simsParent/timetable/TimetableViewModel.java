/*
 * Keeps the repository and its timetable StateFlow for the screen, and starts a load for a given
 * school and student.
 */
package com.zalletor.sga.simsParent.timetable;

import androidx.lifecycle.ViewModel;

import com.zalletor.sga.simsParent.data.SOSRepository;

import q6.y_2;

import kotlinx.coroutines.flow.StateFlow;

public class TimetableViewModel extends ViewModel {
    public static final int $stable = 8;
    final SOSRepository sosRepository;
    private final StateFlow timetable;

    public StateFlow getTimetable() {
        return this.timetable;
    }

    public final void getTimetable(String schoolId, String studentId) {
        y_2.q(androidx.lifecycle.T_2.h(this), null, 0, (scope, continuation) -> FetchTimetableSuspendLambdaKt.FetchTimetableSuspendLambda(this, schoolId, studentId, (kotlin.coroutines.Continuation) continuation), 3);
    }

    public TimetableViewModel(SOSRepository sosRepository) {
        StateFlow t2;
        this.sosRepository = sosRepository;
        // A null repository is accepted and leaves the timetable flow null, so callers of
        // getTimetable() must allow for null.
        if (sosRepository != null) {
            t2 = sosRepository.getTimetable();
        } else {
            t2 = null;
        }
        this.timetable = t2;
    }
}
