/*
 * Sends a login request to one of two authorization endpoints on the IO context and turns the
 * outcome into an AuthResult. connect builds an AuthorizationRequest from the credentials and from
 * app, device and installation data. It uses isSmartGatewayRequired to choose the smart-gateway
 * service or the path-rooted service, wraps the response or any thrown error in a Result, and
 * passes either branch, with the original credentials, to authorizationResponseMapper.
 */
package authorization

import auth.AuthResult
import auth.LoginRequest
import com.renvalio.authorization.api.authorize.service.AuthorizationService
import com.renvalio.authorization.api.authorize.service.AuthorizationSmartGatewayService
import config.AppConfiguration
import config.AppInfo
import config.CountryCode
import coroutines.CoroutineContexts
import features.SearchFilterSource
import app.garsatia.GarsatiaIdProvider
import kotlinx.coroutines.withContext
import xs.AuthEventLogger
import app.preferences.AppPreferences
import authorization2.AuthorizationRequest
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import authorization2.AuthorizationResponse
import retrofit2.Response
import app.factory2.SearchEventModule
import auth.token.ParseClientIdUseCase
import javax.inject.Inject

class AuthorizationServiceClient @Inject constructor(
    private val countryCode: CountryCode,
    private val service: AuthorizationService,
    private val smartGatewayService: AuthorizationSmartGatewayService,
    private val dynamicConfig: AppConfiguration,
    private val appInfo: AppInfo,
    private val preferences: AppPreferences,
    private val authorizationResponseMapper: SearchCatalogModule,
    private val garsatiaIdProvider: GarsatiaIdProvider,
    private val parseTokenForClientIdUseCase: ParseClientIdUseCase,
    private val authorizationLogger: AuthEventLogger,
    private val coroutineContexts: CoroutineContexts,
    private val getAccessTokenWithKongFeature: SearchFilterSource,
    private val authorizationServicePathRootCountryConfig: SearchEventModule
) {

    /**
     * Read on each call, so the path root passed to service.connect is whatever the config object
     * holds at that moment.
     */
    private fun resolvePathRoot(): String = authorizationServicePathRootCountryConfig.pathRoot

    /**
     * Reduces to this: a TokenLogin always goes through the smart gateway, and every other
     * credential type does so only while the feature flag is enabled.
     */
    private fun isSmartGatewayRequired(credentials: LoginRequest): Boolean {
        return credentials is LoginRequest.TokenLogin || (
            credentials !is LoginRequest.TokenLogin && getAccessTokenWithKongFeature.isEnabled()
            )
    }

    suspend fun connect(credentials: LoginRequest): AuthResult = withContext(coroutineContexts.ioContext) {
        val request = AuthorizationRequest(
            credentials = credentials,
            config = dynamicConfig,
            appInfo = appInfo,
            countryCode = countryCode,
            installationId = preferences.getInstallationId() ?: "ANONYMOUS",
            garsatiaDeviceId = garsatiaIdProvider.getDeviceId(),
            parseTokenForClientIdUseCase = parseTokenForClientIdUseCase,
            authorizationLogger = authorizationLogger
        )

        val result = try {
            val response: Response<AuthorizationResponse> = if (isSmartGatewayRequired(credentials)) {
                smartGatewayService.connect(
                    request.authorizationHeader,
                    request.grant_type,
                    request.params
                )
            } else {
                service.connect(
                    resolvePathRoot(),
                    request.authorizationHeader,
                    request.grant_type,
                    request.params
                )
            }
            // An HTTP error status still arrives as a Response, so it takes the Success branch and
            // is left to parseResponse.
            response.asSuccess()
        } catch (t: Throwable) {
            // Any thrown failure, such as a network error, becomes an Error result instead of
            // propagating to the caller.
            t.asError()
        }

        // This when is the last expression of the withContext block, so its mapped value is what
        // connect returns.
        when(result){
            is Result2.Error -> {
                authorizationResponseMapper.exceptionResult(credentials, result.value)
            }
            is Result2.Success -> {
                authorizationResponseMapper.parseResponse(credentials, result.value)
            }
        }

    }

}
