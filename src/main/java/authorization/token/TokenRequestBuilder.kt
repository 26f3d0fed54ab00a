/*
 * Turns one LoginRequest into the form parameters of a token request, all written into params
 * while the object is constructed. The init block first stores scope, tenant and client id, then
 * picks by credential type. Password and account-detail logins become a password grant, MFA logins
 * an mfa_otp grant, and OTAC logins take their own grant type. Guest or registered identities
 * become a token exchange. authState and challengeAnswer are filled along the way for the caller
 * to read afterwards.
 */
package authorization.token

import app.text.toLowerCaseName
import auth.LoginRequest
import auth2.AuthUtils
import auth2.DeviceDataBuilder
import config.AppConfiguration
import config.AppInfo
import config.CountryCode

/**
 * installationId and garsatiaDeviceId are used only in the acr_values payload. If the caller
 * supplies params, the builder writes into that same map.
 */
internal class TokenRequestBuilder(
    private val credentials: LoginRequest,
    private val countryCode: CountryCode,
    private val appConfiguration: AppConfiguration,
    private val appInfo: AppInfo,
    private val installationId: String? = null,
    private val garsatiaDeviceId: String? = null,
    val params: MutableMap<String, String> = HashMap()
) {

    /**
     * Holds the result of AuthUtils.basicAuth over the client id and secret for password, MFA and
     * token-exchange requests. It stays null for OTAC logins and for credentials that reach the
     * else branch.
     */
    var authState: String? = null
        private set

    /**
     * Set only by the password grant, from PasswordLogin or AccountDetails, and it may still be
     * null there. It is kept outside params.
     */
    var challengeAnswer: String? = null
        private set

    /**
     * Must stay after the authState and challengeAnswer declarations: Kotlin runs property
     * initializers and init blocks in declaration order, so a later null initializer would wipe
     * what applyCredentials stored.
     */
    init {
        applyCredentials()
    }

    /**
     * Backed by params alone, so reading it uses getValue, which throws NoSuchElementException
     * when no grant type was stored, as happens for credentials that reach the else branch.
     */
    var grant_type: String
        get() = params.getValue(GRANT_TYPE)
        set(value) {
            params[GRANT_TYPE] = value
        }

    /**
     * Shared first step of guest and registered logins; their callers set the subject token type
     * and subject token after this.
     */
    private fun applyTokenExchangeDefaults() {
        authState = AuthUtils.basicAuth(
            appConfiguration.authenticationClientId,
            appConfiguration.authenticationClientSecret
        )

        grant_type = GRANT_TYPE_VALUE_TOKEN_EXCHANGE

        setRequestedTokenType(GRANT_TYPE_VALUE_TOKEN_EXCHANGE_REQUESTED_TOKEN_TYPE)
    }

    private fun applyGuestCredentials(credentials: LoginRequest.IdentifiedLogin.GuestLogin) {
        applyTokenExchangeDefaults()
        setSubjectTokenType(GRANT_TYPE_VALUE_TOKEN_EXCHANGE_TOKEN_TYPE_GUEST)
        setSubjectToken(AuthUtils.encodeIdentity(credentials.id, credentials.email))
    }

    private fun applyRegisteredCredentials(credentials: LoginRequest.IdentifiedLogin.RegisteredLogin) {
        applyTokenExchangeDefaults()
        setSubjectTokenType(GRANT_TYPE_VALUE_TOKEN_EXCHANGE_TOKEN_TYPE_REGISTERED)
        setSubjectToken(
            AuthUtils.encodeIdentityWithToken(
                credentials.id,
                credentials.email,
                credentials.token
            )
        )
    }

    private fun applyPasswordGrant(
        loginEmail: String,
        loginPassword: String,
        challengeAnswer: String?
    ) {
        authState = AuthUtils.basicAuth(
            appConfiguration.authenticationClientId,
            appConfiguration.authenticationClientSecret
        )

        grant_type = GRANT_TYPE_PASSWORD
        setUsername(loginEmail)
        setPassword(loginPassword)
        this.challengeAnswer = challengeAnswer
        // installationId falls back to the literal ANONYMOUS when null, while garsatiaDeviceId is
        // passed on even when null. The MFA branch builds the same payload.
        setAcrValues(
            DeviceDataBuilder.buildPayload(
                countryCode,
                appInfo.versionName,
                appInfo.appName,
                installationId ?: "ANONYMOUS",
                garsatiaDeviceId
            )
        )
    }

    private fun applyCredentials() {
        // Joined with single spaces, this gives "openid mobile_scope offline_access" on every
        // request.
        setScope(
            listOf(
                SCOPE_OPEN_ID,
                SCOPE_MOBILE_SCOPE,
                SCOPE_OFFLINE_ACCESS
            ).joinToString(" ")
        )
        setTenant(countryCode.toLowerCaseName())
        setClientId(appConfiguration.authenticationClientId)
        when (credentials) {
            is LoginRequest.PasswordLogin -> {
                applyPasswordGrant(
                    loginEmail = credentials.loginEmail,
                    loginPassword = credentials.loginPassword,
                    challengeAnswer = credentials.challengeAnswer
                )
            }
            is LoginRequest.AccountDetails -> {
                applyPasswordGrant(
                    loginEmail = credentials.emailAddress,
                    loginPassword = credentials.password,
                    challengeAnswer = credentials.challengeAnswer
                )
            }
            is LoginRequest.OtacLogin -> {
                // OTAC logins store no authState and no acr_values, and their grant type comes
                // from the request itself.
                grant_type = credentials.grantType.value
                setOtac(credentials.assertion)
            }
            is LoginRequest.MfaLogin -> {
                authState = AuthUtils.basicAuth(
                    appConfiguration.authenticationClientId,
                    appConfiguration.authenticationClientSecret
                )
                grant_type = GRANT_TYPE_MFA
                setMfaToken(credentials.mfaToken)
                setOtp(credentials.otp)
                setAcrValues(
                    DeviceDataBuilder.buildPayload(
                        countryCode,
                        appInfo.versionName,
                        appInfo.appName,
                        installationId ?: "ANONYMOUS",
                        garsatiaDeviceId
                    )
                )
            }
            is LoginRequest.IdentifiedLogin -> {
                applyGuestOrRegisteredCredentials(credentials)
            }
            // Token and grant logins go to the authorization service, not through this builder.
            else -> Unit
        }
    }

    /**
     * An IdentifiedLogin matching neither branch leaves params with only scope, tenant and client
     * id, and no grant type.
     */
    private fun applyGuestOrRegisteredCredentials(credentials: LoginRequest.IdentifiedLogin) {
        when (credentials) {
            is LoginRequest.IdentifiedLogin.GuestLogin -> {
                applyGuestCredentials(credentials)
            }
            is LoginRequest.IdentifiedLogin.RegisteredLogin -> {
                applyRegisteredCredentials(credentials)
            }
        }
    }

    /**
     * Each setter overwrites any earlier value under its key, so a later call for the same key
     * wins.
     */
    private fun setAcrValues(value: String) {
        params[ACR_VALUES] = value
    }

    private fun setClientId(value: String) {
        params[CLIENT_ID] = value
    }

    private fun setMfaToken(value: String) {
        params[MFA_TOKEN] = value
    }

    private fun setOtac(value: String) {
        params[OTAC] = value
    }

    private fun setOtp(value: String) {
        params[OTP] = value
    }

    private fun setPassword(value: String) {
        params[PASSWORD] = value
    }

    private fun setRequestedTokenType(value: String) {
        params[REQUESTED_TOKEN_TYPE] = value
    }

    private fun setScope(value: String) {
        params[SCOPE] = value
    }

    private fun setSubjectToken(value: String) {
        params[SUBJECT_TOKEN] = value
    }

    private fun setSubjectTokenType(value: String) {
        params[SUBJECT_TOKEN_TYPE] = value
    }

    private fun setTenant(value: String) {
        params[TENANT] = value
    }

    private fun setUsername(value: String) {
        params[USERNAME] = value
    }

    private companion object {
        // Request parameter keys
        const val GRANT_TYPE = "grant_type"
        const val SCOPE = "scope"
        const val TENANT = "tenant"
        const val CLIENT_ID = "client_id"
        const val OTAC = "otac"
        const val USERNAME = "username"
        const val PASSWORD = "password"
        const val ACR_VALUES = "acr_values"
        const val OTP = "otp"
        const val MFA_TOKEN = "mfa_token"
        const val SUBJECT_TOKEN = "subject_token"
        const val SUBJECT_TOKEN_TYPE = "subject_token_type"
        const val REQUESTED_TOKEN_TYPE = "requested_token_type"

        /**
         * Shares its text with the PASSWORD key above, but this value is stored under grant_type.
         */
        const val GRANT_TYPE_PASSWORD = "password"
        const val GRANT_TYPE_MFA = "mfa_otp"
        /**
         * OAuth token-exchange URNs: the grant type, the requested token type, and below it the
         * subject token types for guest and registered identities.
         */
        const val GRANT_TYPE_VALUE_TOKEN_EXCHANGE = "urn:ietf:params:oauth:grant-type:token-exchange"
        const val GRANT_TYPE_VALUE_TOKEN_EXCHANGE_REQUESTED_TOKEN_TYPE =
            "urn:ietf:params:oauth:token-type:access_token"
        const val GRANT_TYPE_VALUE_TOKEN_EXCHANGE_TOKEN_TYPE_GUEST =
            "urn:ietf:params:oauth:token-type:tkwy_guest"
        const val GRANT_TYPE_VALUE_TOKEN_EXCHANGE_TOKEN_TYPE_REGISTERED =
            "urn:ietf:params:oauth:token-type:tkwy_registered"

        const val SCOPE_OPEN_ID = "openid"
        const val SCOPE_MOBILE_SCOPE = "mobile_scope"
        const val SCOPE_OFFLINE_ACCESS = "offline_access"
    }
}
