package com.zalletor.sga.simsParent.home

import Y1.r
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Success
import com.zalletor.sga.simsParent.models.SOSIdentities
import p4.b_2

// A single validated identity opens that child's dashboard; otherwise the member list is shown.
private suspend fun routeIdentity(
    navigator: r,
    validationResult: IRepositoryResult,
    identitiesResult: IRepositoryResult,
) {
    val route: Any = if((validationResult as Success<*>).value as Boolean) {
        val child = (identitiesResult as Success<SOSIdentities>)
            .value
            .identities
            .first()
            .children
            .first()
        MemberDashboardScreenParams(
            (identitiesResult.value as SOSIdentities).identities.first().schoolGuid,
            child.id,
            true
        )
    }else {
        MultiMembersScreenParams
    }
    navigator.m(
        route,
        b_2.C(LoadingHomeNavigation)
    )
}
