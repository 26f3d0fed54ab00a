package com.telvinor.android.repositories.bff.authenticators

import com.telvinor.android.repositories.bff.api.v1.responses.TokenResponse
import com.telvinor.android.repositories.bff.api.v1.services.TokenRefreshService
import com.telvinor.android.repositories.bff.network.ApiRequest
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.sharedprefs.Prefs

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Handles the creation of the new token.
 * When [authenticate] is invoked the previous token has expired and needs to be re-newed.
 * If successful, it re-tries the original request including the new token.
 */
class JwtAuthenticator @Inject constructor(
    private val tokenApi: TokenRefreshService
) : Authenticator, ApiRequest {

    /**
     * OkHttp calls this on a 401 response; returning null gives up and passes the 401 to the
     * caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // A request already retried with a refreshed token is not refreshed again.
        if (response.priorResponse?.code == 401) return null

        // call sync for refresh token
        return runBlocking {
            // The authenticator callback is synchronous, so the suspend refresh call is run under
            // runBlocking.
            val resource = getUpdatedToken()

            var request: Request? = null

            if (resource is Resource.Success) {
                // Both tokens are saved before the retry, so later requests and refreshes use the
                // new pair.
                Prefs.UserInfo.jwtToken.save(resource.value.accessToken)
                Prefs.UserInfo.jwtRefreshToken.save(resource.value.refreshToken)

                // The original request is copied with its Authorization header replaced by the new
                // access token.
                request =
                    response.request.newBuilder()
                        .header("Authorization", "Bearer ${resource.value.accessToken}")
                        .build()
            }

            return@runBlocking request
        }
    }

    private suspend fun getUpdatedToken(): Resource<TokenResponse> {
        // Sends the stored access token along with the refresh token.
        return requestResource { tokenApi.refreshAccessToken(Prefs.UserInfo.jwtToken.get(), Prefs.UserInfo.jwtRefreshToken.get()) }
    }
}
