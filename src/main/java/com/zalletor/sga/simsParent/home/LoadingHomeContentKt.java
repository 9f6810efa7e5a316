/*
 * Chooses what the loading home screen shows from a status result. It shows a loading or no-data
 * placeholder, or hands off to an identity routing continuation once the status is a Success. Two
 * previews feed it mock identities, one with a pending status and one with a successful false
 * status. After drawing, each function stores in the composer scope's d field an object built from
 * its own arguments.
 */
package com.zalletor.sga.simsParent.home;

import A0.w0;

import O.l_2;
import O.n0_2;
import O.p_2;

import S5.x_2;

import Y1.T_2;
import Y1.r;

import com.zalletor.sga.IRepositoryResult;
import com.zalletor.sga.Pending;
import com.zalletor.sga.Success;
import com.zalletor.sga.simsParent.models.SOSIdentities;
import com.zalletor.sga.simsParent.models.mocks.MockHomeViewModel;
import com.zalletor.sga.simsParent.shared.pagecomponents.LoadingComponentKt;
import com.zalletor.sga.simsParent.shared.pagecomponents.NoDataComponentKt;

public final class LoadingHomeContentKt {
    public static final void HomeLoadingPendingPreview(l_2 composer, int i) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(524446628);
        // The content runs when i is non-zero or composerImpl.z() is false; otherwise only
        // composerImpl.N() is called. The same test guards the second preview.
        if (i != 0 || !composerImpl.z()) {
            LoadingHomeContent(E3.c_2.B(new T_2[0], composerImpl), new Success(new MockHomeViewModel(null).getIdentitiesValue()), new Pending(), composerImpl, 72);
        } else {
            composerImpl.N();
        }
        n0_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new G5.b_2(i, 21);
        }
    }

    public static final void HomeLoadingPreview(l_2 composer, int i) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(-396503317);
        if (i != 0 || !composerImpl.z()) {
            LoadingHomeContent(E3.c_2.B(new T_2[0], composerImpl), new Success(new MockHomeViewModel(null).getIdentitiesValue()), new Success(Boolean.FALSE), composerImpl, 72);
        } else {
            composerImpl.N();
        }
        n0_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new G5.b_2(i, 22);
        }
    }

    public static final void LoadingHomeContent(r navController, IRepositoryResult<SOSIdentities> identitiesResult, IRepositoryResult<Boolean> statusResult, l_2 composer, int i) {
        g6.j.f("navController", navController);
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(-499662521);
        // Only statusResult decides the branch. identitiesResult is not inspected here and goes to
        // IdentityRouteContinuation unchanged, even when it is Pending or Failure.
        if (statusResult instanceof Success) {
            composerImpl.S(-1847351726);
            // This branch draws nothing itself. The continuation carries the nav controller and
            // both results, and its last argument is null.
            O.d_2.e(composerImpl, new IdentityRouteContinuation(navController, statusResult, identitiesResult, null), x_2.a);
            composerImpl.q(false);
        } else if (statusResult instanceof Pending) {
            composerImpl.S(-1846648150);
            LoadingComponentKt.LoadingComponent(composerImpl, 0);
            composerImpl.q(false);
        } else {
            composerImpl.S(-1846588661);
            NoDataComponentKt.NoDataComponent(composerImpl, 0);
            composerImpl.q(false);
        }
        n0_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new w0(navController, identitiesResult, statusResult, i, 7);
        }
    }
}
