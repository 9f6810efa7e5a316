/*
 * Pairs an interceptor with a bearer token so that a suspending call hands that token to the
 * interceptor's refreshToken.
 */
package app.auth

import com.zalletor.sga.network.BearerAccessTokenInterceptor
import com.zalletor.sga.simsParent.models.BearerToken
import kotlinx.coroutines.CoroutineScope

class RefreshTokenCoroutine(val interceptor: BearerAccessTokenInterceptor, val token: BearerToken) {
    suspend operator fun invoke(scope: CoroutineScope) = interceptor.refreshToken(token)
}
