/*
 * Represents each outcome of a login attempt as one case of a sealed hierarchy, so a `when` over
 * an AuthResult can cover all cases without an else branch. Every case carries the LoginRequest
 * that produced it and a nullable conversation id, and only Success holds session tokens and an
 * expiry.
 */
package auth

sealed class AuthResult {
    /**
     * Kept on every case, including Success, so callers can always tell which request a result
     * belongs to.
     */
    abstract val credentials: LoginRequest
    abstract val conversationId: String?

    data class Success(
        override val credentials: LoginRequest,
        val token: String,
        val refreshToken: String,
        val expiresIn: Long,
        val wasAutoLogin: Boolean,
        override val conversationId: String?
    ) : AuthResult()

    /**
     * Only Error keeps a cause, and it may be null; Error and RefreshTokenExpired are the only
     * cases whose conversationId defaults to null.
     */
    data class Error(
        override val credentials: LoginRequest,
        val exception: Throwable?,
        override val conversationId: String? = null
    ) : AuthResult()

    data class IncapsulaBlockError(
        override val credentials: LoginRequest,
        override val conversationId: String?
    ) : AuthResult()

    data class RefreshTokenExpired(
        override val credentials: LoginRequest,
        override val conversationId: String? = null
    ) : AuthResult()

    /**
     * Holds an mfaToken and mfaTarget instead of the session tokens found only on Success.
     */
    data class MfaError(
        override val credentials: LoginRequest,
        val mfaToken: String,
        val mfaTarget: String,
        override val conversationId: String?
    ) : AuthResult()

    data class Challenge(
        override val credentials: LoginRequest,
        val challenge: String,
        override val conversationId: String?
    ) : AuthResult()

    data class UserExistsOrInvalidDetails(
        override val credentials: LoginRequest,
        override val conversationId: String?
    ) : AuthResult()

    data class EmailAddressClaimMissing(
        override val credentials: LoginRequest,
        override val conversationId: String?
    ) : AuthResult()

    data class TooManyConnections(
        override val credentials: LoginRequest,
        override val conversationId: String?
    ) : AuthResult()

    data class InvalidLegacyTokenExchangeRequest(
        override val credentials: LoginRequest,
        override val conversationId: String?
    ) : AuthResult()

    data class UnknownError(
        override val credentials: LoginRequest,
        override val conversationId: String?
    ) : AuthResult()

    data class InvalidCredentials(
        override val credentials: LoginRequest,
        override val conversationId: String?
    ) : AuthResult()
}
