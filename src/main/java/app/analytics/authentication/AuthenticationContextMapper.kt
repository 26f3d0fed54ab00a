/*
 * Turns a login request or an auth result into a login or create-account analytics success event.
 * Both public builders go through toEmail, which picks the email field that fits the request
 * subtype and hashes it with HashUtils.sha256, so raw addresses never reach the event. Only
 * buildRequest also sets a provider category, taken from toProvider. A null conversation id
 * becomes an empty string.
 */
package app.analytics.authentication

import account.analytics.CreateAccountEvent
import account.analytics.LoginTracker
import app.util3.HashUtils
import auth.AuthResult
import auth.LegacyAccountType
import auth.LoginRequest
import auth.LoginRequest.AccountDetails
import auth.LoginRequest.GrantLogin
import auth.LoginRequest.IdentifiedLogin.GuestLogin
import auth.LoginRequest.IdentifiedLogin.RegisteredLogin
import auth.LoginRequest.MfaLogin
import auth.LoginRequest.OtacLogin
import auth.LoginRequest.PasswordLogin
import auth.LoginRequest.TokenLogin.RenvaLioTokenLogin
import auth.LoginRequest.TokenLogin.OtacTokenLogin
import auth.LoginRequest.TokenLogin.SocialTokenLogin
import auth.TokenType
import com.privomex.analytics.model.ContextAuthenticationV1_0_2.Provider

object AuthenticationContextMapper {

    /**
     * The when covers each subtype without an else. Registered and grant logins choose the
     * provider from their nested legacy type or token type, while every other subtype has a fixed
     * provider. SocialTokenLogin maps to EMAIL here.
     */
    private fun LoginRequest.toProvider() = when (this) {
        is AccountDetails,
        is PasswordLogin,
        is MfaLogin,
        is RenvaLioTokenLogin -> Provider.EMAIL

        is GuestLogin,
        is OtacLogin,
        is OtacTokenLogin -> Provider.GUEST

        is RegisteredLogin -> when (this.legacyTakeawayOriginalGrantType) {
            LegacyAccountType.LEGACY_FACEBOOK -> Provider.FACEBOOK
            LegacyAccountType.LEGACY_GOOGLE -> Provider.GOOGLE
            LegacyAccountType.LEGACY_NATIVE -> Provider.EMAIL
        }

        is GrantLogin -> when (this.grantType) {
            TokenType.Facebook -> Provider.FACEBOOK
            TokenType.Google -> Provider.GOOGLE
            TokenType.Guest -> Provider.GUEST
        }

        is SocialTokenLogin -> Provider.EMAIL
    }

    /**
     * Token, OTAC and grant logins fall into else and give null. The safe call then skips hashing,
     * so emailHash is null for them and not a hash of an empty value.
     */
    private fun LoginRequest.toEmail() = when (this) {
        is RegisteredLogin -> email
        is GuestLogin -> email
        is PasswordLogin -> loginEmail
        is MfaLogin -> loginEmail
        is AccountDetails -> emailAddress
        else -> null
    }?.normalizeEmail()

    private fun String.normalizeEmail() = HashUtils.sha256(this)

    /**
     * Reads the request from result.credentials and sets no provider, unlike buildRequest.
     */
    fun buildContext(result: AuthResult) = CreateAccountEvent.Success(
        conversationId = result.conversationId.orEmpty(),
        emailHash = result.credentials.toEmail()
    )

    fun buildRequest(credentials: LoginRequest, conversationId: String?) = LoginTracker.LoginEvent.Success(
        conversationId = conversationId.orEmpty(),
        emailHash = credentials.toEmail(),
        provider = credentials.toProvider()
    )
}
