/*
 * Suspend lambda built from a one-argument callback, a route key, a ConductViewModel and
 * ConductScreenParams. create rebuilds it with a new continuation, and invoke runs the body once
 * with Unit.
 */
package com.zalletor.sga.simsParent.conduct;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// Reports the route, then requests the first conduct page.
public final class InitialConductEffect extends SuspendLambda implements Function2 {
    /**
     * Called with routeKey as its only argument; its return value is ignored.
     */
    public final Function1 callback;
    public final String routeKey;
    public final ConductViewModel viewModel;
    public final ConductScreenParams params;

    public InitialConductEffect(final Function1 callback, final String routeKey, final ConductViewModel viewModel,
            final ConductScreenParams params, final Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.routeKey = routeKey;
        this.viewModel = viewModel;
        this.params = params;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return (Continuation)(new InitialConductEffect(this.callback, this.routeKey, this.viewModel, this.params, completion));
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((InitialConductEffect)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        android.support.v4.media.session.a_2.m0(result);
        // The callback runs before the load request, so if it throws, getInitialConduct is never
        // called.
        this.callback.invoke(this.routeKey);
        String schoolId = this.params.getSchoolId();
        String studentId = this.params.getStudentId();
        // The ids are read from params when the effect runs, not when it is built, so the current
        // values are used.
        this.viewModel.getInitialConduct(schoolId, studentId);
        return Unit.INSTANCE;
    }
}
