/*
 * Coroutine body that asks the view model to load conduct for the school and student ids held in
 * the params. The body never suspends: it calls getConduct and completes with Unit.
 */
package com.zalletor.sga.simsParent.conduct;

import kotlinx.coroutines.CoroutineScope;

public final class ConductLoader extends Y5.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ConductViewModel $model;
    public final ConductScreenParams $params;

    public ConductLoader(ConductViewModel conductViewModel, ConductScreenParams conductScreenParams, W5.Continuation completion) {
        super(2, completion);
        this.$model = conductViewModel;
        this.$params = conductScreenParams;
    }

    @Override
    public final W5.Continuation create(Object value, W5.Continuation completion) {
        return new ConductLoader(this.$model, this.$params, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh copy bound to the given continuation and runs it at once; the
        // scope is only cast, never kept.
        return ((ConductLoader) create((CoroutineScope) scope, (W5.Continuation) completion)).invokeSuspend(S5.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X5.CoroutineSingletons coroutineSuspended = X5.CoroutineSingletons.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.m0(result);
        // The ids are read from params when the body runs, not when the loader is built.
        this.$model.getConduct(this.$params.getSchoolId(), this.$params.getStudentId());
        return S5.Unit.INSTANCE;
    }
}
