package com.zalletor.sga.simsParent.home

import Y1.r
import com.zalletor.sga.IRepositoryResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** LoadingHomeContent's effect: routes on from the loading screen once the identities are in. */
class IdentityRouteContinuation(
    private val navigator: r,
    private val validationResult: IRepositoryResult<*>,
    private val identitiesResult: IRepositoryResult<*>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = routeIdentity(navigator, validationResult, identitiesResult)
}
