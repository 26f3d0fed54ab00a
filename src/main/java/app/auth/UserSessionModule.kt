/*
 * Turns a LoginRequest into an AuthResult. It gathers country, configuration, app info,
 * installation id and device id into a TokenRequestBuilder, then sends that builder's headers and
 * form fields through the injected AuthenticationService. SearchCatalogModule then maps the
 * outcome to a result.
 */
package app.auth

import app.preferences.AppPreferences
import app.garsatia.GarsatiaIdProvider
import auth.AuthResult
import auth.LoginRequest
import authorization.SearchCatalogModule
import authorization.token.TokenRequestBuilder
import com.renvalio.authorization.api.authentication.AuthenticationService
import config.AppConfiguration
import config.AppInfo
import config.CountryCode
import javax.inject.Inject

class UserSessionModule @Inject constructor(
    private val client: AuthenticationService,
    private val appConfiguration: AppConfiguration,
    private val appInfo: AppInfo,
    private val connectResultMapper: SearchCatalogModule,
    private val countryCode: CountryCode,
    private val garsatiaIdProvider: GarsatiaIdProvider,
    private val preferences: AppPreferences
) {

    suspend fun createAccessToken(credentials: LoginRequest): AuthResult {
        // The builder is made fresh on every call, so the installation id and the device id are
        // read at call time, before the network request starts.
        val requestBuilder = TokenRequestBuilder(
            credentials,
            countryCode,
            appConfiguration,
            appInfo,
            preferences.installationId,
            garsatiaIdProvider.getDeviceId()
        )
        // Only a thrown exception becomes an Error result. A returned error response, such as
        // NoOpAuthenticationService's 403, still goes to parseResponse.
        return runCatching {
            // authState and challengeAnswer may be null; orEmpty turns them into empty header
            // values instead of failing. grant_type and params are passed as they stand.
            client.createAccessToken(
                requestBuilder.authState.orEmpty(),
                requestBuilder.grant_type,
                requestBuilder.challengeAnswer.orEmpty(),
                requestBuilder.params
            )
        }.fold(
            onSuccess = { result -> connectResultMapper.parseResponse(credentials, result) },
            onFailure = { error -> connectResultMapper.exceptionResult(credentials, error) }
        )
    }
}
