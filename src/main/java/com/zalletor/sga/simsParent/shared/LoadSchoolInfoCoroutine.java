/*
 * Coroutine body that hands work for a SchoolInformation to a LogoExistenceProbe, started through
 * y_2.q on dispatcher F_2.b. create makes a fresh instance for each completion and records the
 * scope it is given. invokeSuspend then reads that scope, so it relies on create having run on the
 * same instance, which d ensures.
 */
package com.zalletor.sga.simsParent.shared;

import Y5.i_2;

import android.content.Context;

import com.zalletor.sga.login.SchoolInformation;

import g6.u_2;

import q6.F_2;
import q6.x_2;
import q6.y_2;

public final class LoadSchoolInfoCoroutine extends i_2 implements f6.e_2 {
    /**
     * Set only by create; stays null on an instance built directly through the constructor.
     */
    public Object scope;
    public final SchoolInformation information;
    public final u_2 primaryState;
    public final u_2 secondaryState;
    public final Context context;

    public LoadSchoolInfoCoroutine(SchoolInformation information, u_2 primaryState, u_2 secondaryState, Context context, W5.d_2 completion) {
        super(2, completion);
        this.information = information;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.context = context;
    }

    @Override
    public final W5.d_2 create(Object scope, W5.d_2 completion) {
        LoadSchoolInfoCoroutine coroutine = new LoadSchoolInfoCoroutine(this.information, this.primaryState, this.secondaryState, this.context, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object d(Object scope, Object completion) {
        LoadSchoolInfoCoroutine coroutine = (LoadSchoolInfoCoroutine) create((x_2) scope, (W5.d_2) completion);
        S5.x_2 unit = S5.x_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X5.a_2 coroutineSuspended = X5.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.m0(result);
        x_2 scope = (x_2) this.scope;
        x6.c_2 dispatcher = F_2.b;
        // The probe receives the same information, both state holders and the context, with a null
        // completion; y_2.q's result is dropped and x_2.a is returned straight away.
        y_2.q(scope, dispatcher, 0, new LogoExistenceProbe(this.information, this.primaryState, this.secondaryState, this.context, null), 2);
        return S5.x_2.a;
    }
}
