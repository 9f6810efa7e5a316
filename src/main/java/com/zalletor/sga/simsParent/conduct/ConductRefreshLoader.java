/*
 * Coroutine body for a refresh: it resets the repository's pagination when a repository is
 * present, then asks the view model to load conduct for the captured school and student ids. The
 * body never suspends and completes with Unit.
 */
package com.zalletor.sga.simsParent.conduct;

import com.zalletor.sga.simsParent.data.ConductRepository;

import kotlinx.coroutines.CoroutineScope;

public final class ConductRefreshLoader extends Y5.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $schoolId;
    public final String $studentId;
    public final ConductViewModel this$0;

    public ConductRefreshLoader(ConductViewModel conductViewModel, String schoolId, String studentId, W5.Continuation completion) {
        super(2, completion);
        this.this$0 = conductViewModel;
        this.$schoolId = schoolId;
        this.$studentId = studentId;
    }

    @Override
    public final W5.Continuation create(Object value, W5.Continuation completion) {
        return new ConductRefreshLoader(this.this$0, this.$schoolId, this.$studentId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConductRefreshLoader) create((CoroutineScope) scope, (W5.Continuation) completion)).invokeSuspend(S5.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X5.CoroutineSingletons coroutineSuspended = X5.CoroutineSingletons.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.m0(result);
        ConductRepository conductRepository = this.this$0.sosRepository;
        // With a null repository the reset is skipped, but the fetch below still runs.
        if (conductRepository != null) {
            conductRepository.resetPagination();
        }
        // The reset comes first, so getConduct runs after the pagination reset.
        this.this$0.getConduct(this.$schoolId, this.$studentId);
        return S5.Unit.INSTANCE;
    }
}
