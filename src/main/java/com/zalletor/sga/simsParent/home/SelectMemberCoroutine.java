/*
 * Wraps one call to HomeViewModel.selectMember as a coroutine body, carrying the view model and
 * params into each copy made by create. Calling d builds a fresh copy and runs its body at once.
 */
package com.zalletor.sga.simsParent.home;

public final class SelectMemberCoroutine extends Y5.i_2 implements f6.e_2 {
    public final HomeViewModel $viewModel;
    public final MemberDashboardScreenParams $params;

    public SelectMemberCoroutine(HomeViewModel homeViewModel, MemberDashboardScreenParams memberDashboardScreenParams, W5.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = homeViewModel;
        this.$params = memberDashboardScreenParams;
    }

    /**
     * Ignores $result and binds the same view model and params to the new continuation.
     */
    @Override
    public final W5.d_2 create(Object $result, W5.d_2 continuation) {
        return new SelectMemberCoroutine(this.$viewModel, this.$params, continuation);
    }

    /**
     * The copy, not this instance, runs the body, and x_2.a is returned whatever invokeSuspend
     * yields.
     */
    @Override
    public final Object d(Object it, Object continuation) {
        SelectMemberCoroutine coroutine = (SelectMemberCoroutine) create(it, (W5.d_2) continuation);
        S5.x_2 unit = S5.x_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // a_2.m0 is applied to $result before the view model is touched.
        android.support.v4.media.session.a_2.m0($result);
        this.$viewModel.selectMember(this.$params);
        return S5.x_2.a;
    }
}
