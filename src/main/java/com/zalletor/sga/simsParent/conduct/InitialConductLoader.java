/*
 * Coroutine body that asks the view model for the first load of conduct, using the school and
 * student ids from the params. It never suspends and completes with Unit once getInitialConduct
 * returns.
 */
package com.zalletor.sga.simsParent.conduct;

import kotlinx.coroutines.CoroutineScope;

public final class InitialConductLoader extends Y5.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ConductViewModel $model;
    public final ConductScreenParams $params;

    public InitialConductLoader(ConductViewModel conductViewModel, ConductScreenParams conductScreenParams, W5.Continuation completion) {
        super(2, completion);
        this.$model = conductViewModel;
        this.$params = conductScreenParams;
    }

    @Override
    public final W5.Continuation create(Object value, W5.Continuation completion) {
        return new InitialConductLoader(this.$model, this.$params, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh copy is built for each call and run at once with the given continuation; the
        // scope argument is only cast.
        return ((InitialConductLoader) create((CoroutineScope) scope, (W5.Continuation) completion)).invokeSuspend(S5.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X5.CoroutineSingletons coroutineSuspended = X5.CoroutineSingletons.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.m0(result);
        this.$model.getInitialConduct(this.$params.getSchoolId(), this.$params.getStudentId());
        return S5.Unit.INSTANCE;
    }
}
