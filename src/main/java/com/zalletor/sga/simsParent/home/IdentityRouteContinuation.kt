/*
 * Picks where home goes once loading ends, then navigates there and takes the loading screen off
 * the back stack.
 */
package com.zalletor.sga.simsParent.home

import Y1.r
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Success
import com.zalletor.sga.simsParent.models.SOSIdentities

// A single validated identity opens that child's dashboard; otherwise the member list is shown.
internal suspend fun routeIdentity(
    navigator: r,
    validationResult: IRepositoryResult<*>,
    identitiesResult: IRepositoryResult<*>,
) {
    // Both results must be Success and the validation value a Boolean, or these casts throw.
    val route: Any = if((validationResult as Success<*>).value as Boolean) {
        // Takes the first child of the first identity; an empty identities or children list makes
        // first() throw.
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
        MultiMembersScreenParams.INSTANCE
    }
    // inclusive = true pops the loading screen itself as well as everything above it.
    navigator.navigate(route) { popUpTo(LoadingHomeScreenParams.INSTANCE) { inclusive = true } }
}
