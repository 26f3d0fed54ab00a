/*
 * OkHttp authenticator that answers a challenged response by getting a JWT and retrying the
 * request with a Bearer header. If the request already carried a Bearer token, it refreshes using
 * the stored tokens. Otherwise it trades the request's current Authorization and X-Alpha-Id
 * headers for a JWT through the legacy exchange. Both paths save the new tokens in
 * UserInfoPreferences. If either fails, it returns null, so OkHttp does not retry.
 */
package com.telvinor.android.bff.common.authenticators

import com.telvinor.android.bff.token.model.TokenApiModel
import com.telvinor.android.bff.token.service.TokenExchangeService
import com.telvinor.android.bff.token.service.TokenRefreshService
import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.catching
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.mapError
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.data.common.authentication.TokenDataError
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class JwtAuthenticator @Inject constructor(
    private val tokenRefreshService: TokenRefreshService,
    private val tokenExchangeService: TokenExchangeService,
    private val userInfoPreferences: UserInfoPreferences
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // A request already retried with a refreshed token is not refreshed again.
        val prior = response.priorResponse
        // Trace: a 401 with a Bearer token leads to a refresh and a retry. If that retry also gets
        // a 401, its priorResponse is the earlier Bearer-carrying 401, so returning null stops a
        // refresh loop.
        if (prior != null && prior.code == 401 && prior.hasAuthenticationToken()) return null

        return if (response.hasAuthenticationToken()) {
            getRefreshToken().getSuccessValueOrNull()
        } else {
            getLegacyToken(response.request).getSuccessValueOrNull()
        }?.let {
            response.request.newBuilder().header("Authorization", "Bearer ${it.authToken}").build()
        }
    }

    private fun getLegacyToken(request: Request): TResult<TokenApiModel, TokenDataError> =
        runBlocking {
            catching {
                tokenExchangeService.legacyToken(
                    authToken = request.header("Authorization"),
                    alphaId = request.header("X-Alpha-Id")
                ).also {
                    userInfoPreferences.jwtRefreshToken = it.refreshToken
                    userInfoPreferences.jwtToken = it.authToken
                }
            }.mapError { TokenDataError.Unknown(it) }
        }

    private fun getRefreshToken(): TResult<TokenApiModel, TokenDataError> = runBlocking {
        val result = try {
            // Missing stored tokens become empty strings, so the refresh call is still made with
            // empty values.
            val refreshToken = userInfoPreferences.jwtRefreshToken.orEmpty()
            val authToken = userInfoPreferences.jwtToken.orEmpty()
            success(tokenRefreshService.refreshAccessToken(authToken, refreshToken).also {
                userInfoPreferences.jwtRefreshToken = it.refreshToken
                userInfoPreferences.jwtToken = it.authToken
            })
        } catch (e: Throwable) {
            error(e)
        }
        result.mapError { TokenDataError.Unknown(it) }
    }

    private fun Response.hasAuthenticationToken() =
        request.header("Authorization")?.startsWith("Bearer ") ?: false
}
