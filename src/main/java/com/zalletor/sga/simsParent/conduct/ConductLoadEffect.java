/*
 * Suspend lambda that, when run, reads the school and student ids from ConductScreenParams and
 * passes them to ConductViewModel.getConduct. Branch 0 of LastPageLoadCollector creates it.
 */
package com.zalletor.sga.simsParent.conduct;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// Requests the next conduct page.
public final class ConductLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConductViewModel viewModel;
    public final ConductScreenParams params;

    public ConductLoadEffect(final ConductViewModel viewModel, final ConductScreenParams params, final Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.params = params;
    }

    /**
     * Builds a new instance with the same view model and params, bound to the given continuation;
     * the incoming value is ignored.
     */
    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return (Continuation)(new ConductLoadEffect(this.viewModel, this.params, completion));
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((ConductLoadEffect)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The resumed result goes to a_2.m0 first; after that the body has no suspension point and
        // returns Unit once getConduct returns.
        android.support.v4.media.session.a_2.m0(result);
        String schoolId = this.params.getSchoolId();
        String studentId = this.params.getStudentId();
        this.viewModel.getConduct(schoolId, studentId);
        return Unit.INSTANCE;
    }
}
