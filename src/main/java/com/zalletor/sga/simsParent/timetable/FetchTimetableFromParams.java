/*
 * Reads the school and student ids from the stored screen params and passes them to the view
 * model's timetable loader. create makes a new copy that holds the same view model and params with
 * a new continuation. d runs that copy's invokeSuspend at once and returns the unit value.
 */
package com.zalletor.sga.simsParent.timetable;

import W5.d_2;

import Y5.i_2;

import f6.e_2;

import q6.x_2;

public final class FetchTimetableFromParams extends i_2 implements e_2 {
    public final TimetableViewModel viewModel;
    public final TimetableScreenParams params;

    public FetchTimetableFromParams(TimetableViewModel viewModel, TimetableScreenParams params, d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.params = params;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        return new FetchTimetableFromParams(this.viewModel, this.params, continuation);
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        FetchTimetableFromParams lambda = (FetchTimetableFromParams) create((x_2) scope, (d_2) continuation);
        S5.x_2 unit = S5.x_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X5.a_2 suspended = X5.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.m0(result);
        TimetableScreenParams params = this.params;
        String schoolId = params.getSchoolId();
        String studentId = params.getStudentId();
        // Nothing here waits for the load to finish; the body returns the unit value straight
        // after this call.
        this.viewModel.getTimetable(schoolId, studentId);
        return S5.x_2.a;
    }
}
