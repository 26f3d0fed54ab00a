/*
 * Builds the form parameters and Basic authorization header for a token request from a
 * LoginRequest. The init block writes into params in a fixed sequence: the scope, then the device
 * payload as acr_values, then the entries chosen by the credential subtype. Grant and OTAC logins
 * use fixed configured client credentials with an assertion. Token logins take the client id
 * parsed from the auth token, look up its secret, and send a refresh_token grant.
 */
package authorization2

import app.result.map
import auth.LoginRequest
import auth.token.ParseClientIdUseCase
import config.AppConfiguration
import config.AppInfo
import config.CountryCode
import auth2.AuthUtils
import auth2.DeviceDataBuilder
import xs.AuthEventLogger

internal class AuthorizationRequest(
    credentials: LoginRequest,
    private val config: AppConfiguration,
    appInfo: AppInfo,
    countryCode: CountryCode,
    installationId: String,
    garsatiaDeviceId: String?,
    private val parseTokenForClientIdUseCase: ParseClientIdUseCase,
    private val authorizationLogger: AuthEventLogger,
    val params: MutableMap<String, String> = HashMap(5)
) {
    /**
     * This property is declared before the init block, so its empty value is set first and init
     * then overwrites it. If init came earlier, this initializer would wipe the header again.
     */
    var authorizationHeader: String = ""

    // Stored in params under the property name as key
    var grant_type: String by params

    /**
     * The client id is checked against each configured id in turn, and the first match wins. An
     * unknown id is logged and yields an empty secret, which still goes into the Basic header.
     */
    private fun findClientSecret(clientId: String): String {
        return when (clientId) {
            config.nativeClientId -> config.nativeClientSecret
            config.socialClientId -> config.socialClientSecret
            config.otacClientId -> config.otacClientSecret
            config.authenticationClientId -> config.authenticationClientSecret
            else -> {
                authorizationLogger.logEvent("Unknown client id used to refresh token: $clientId")
                ""
            }
        }
    }

    private fun handleRefreshTokenCredentials(credentials: LoginRequest.TokenLogin.RenvaLioTokenLogin) {
        // The header is assigned only inside the mapping of the parsed client id. When that block
        // does not run, authorizationHeader stays empty, but grant_type and refresh_token are
        // still set below.
        parseTokenForClientIdUseCase.parseClientId(credentials.authToken).map { clientId ->
            authorizationHeader = AuthUtils.basicAuth(clientId, findClientSecret(clientId))
        }

        grant_type = "refresh_token"
        setRefreshToken(credentials.refreshToken)
    }

    /**
     * Same steps as handleRefreshTokenCredentials, for the OTAC token subtype.
     */
    private fun handleRefreshTokenCredentialsB(credentials: LoginRequest.TokenLogin.OtacTokenLogin) {
        parseTokenForClientIdUseCase.parseClientId(credentials.authToken).map { clientId ->
            authorizationHeader = AuthUtils.basicAuth(clientId, findClientSecret(clientId))

        }

        grant_type = "refresh_token"
        setRefreshToken(credentials.refreshToken)
    }

    private fun handleRefreshTokenCredentialsC(credentials: LoginRequest.TokenLogin.SocialTokenLogin) {
        parseTokenForClientIdUseCase.parseClientId(credentials.authToken).map { clientId ->
            authorizationHeader = AuthUtils.basicAuth(clientId, findClientSecret(clientId))
        }

        grant_type = "refresh_token"
        setRefreshToken(credentials.refreshToken)
    }

    /**
     * Grant and OTAC logins send their own grantType value plus an assertion, while every
     * TokenLogin subtype becomes a refresh_token grant.
     */
    private fun handleCredentials(credentials: LoginRequest) {
        when (credentials) {
            is LoginRequest.GrantLogin -> {
                authorizationHeader = AuthUtils.basicAuth(
                    config.socialClientId,
                    config.socialClientSecret
                )
                grant_type = credentials.grantType.value
                setAssertion(credentials.assertion)
            }

            is LoginRequest.OtacLogin -> {
                authorizationHeader =
                    AuthUtils.basicAuth(config.otacClientId, config.otacClientSecret)
                grant_type = credentials.grantType.value
                setAssertion(credentials.assertion)
            }

            is LoginRequest.TokenLogin -> when (credentials) {
                is LoginRequest.TokenLogin.RenvaLioTokenLogin -> handleRefreshTokenCredentials(
                    credentials
                )

                is LoginRequest.TokenLogin.SocialTokenLogin -> {
                    handleRefreshTokenCredentialsC(credentials)
                }

                is LoginRequest.TokenLogin.OtacTokenLogin -> {
                    handleRefreshTokenCredentialsB(credentials)
                }
            }
            // The other logins go to the authentication service, not through this request.
            else -> Unit
        }
    }

    private fun initAcrValues(
        credentials: LoginRequest,
        countryCode: CountryCode,
        appInfo: AppInfo,
        installationId: String,
        garsatiaDeviceId: String?
    ) {
        // Only a GrantLogin puts the application id into the device payload; every other login
        // passes null there.
        val applicationId: String? = if (credentials is LoginRequest.GrantLogin) {
            appInfo.applicationId
        } else {
            null
        }

        setAcrValues(
            DeviceDataBuilder.buildPayload(
                countryCode,
                config.apiVersion,
                config.apiCharsetHeader,
                installationId,
                garsatiaDeviceId,
                applicationId
            )
        )
    }

    private fun setAcrValues(acrValues: String) {
        params["acr_values"] = acrValues
    }

    private fun setAssertion(assertion: String) {
        params["assertion"] = assertion
    }

    private fun setRefreshToken(refreshToken: String) {
        params["refresh_token"] = refreshToken
    }

    private fun setScope(scope: String) {
        params["scope"] = scope
    }

    init {
        setScope(scope = "openid mobile_scope offline_access")
        initAcrValues(credentials, countryCode, appInfo, installationId, garsatiaDeviceId)
        handleCredentials(credentials)
    }

    companion object
}
