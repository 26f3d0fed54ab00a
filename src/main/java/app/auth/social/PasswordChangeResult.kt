/*
 * Closed set of password-change outcomes, so a when over them can be exhaustive; every case
 * carries a reset token and an optional conversation id.
 */
package app.auth.social

/**
 * The token stays private in every case, so only conversationId is readable from outside.
 */
sealed class PasswordChangeResult(
    private val resetToken: String,
    open val conversationId: String?,
) {
    data class Success(
        private val resetToken: String,
        override val conversationId: String?,
    ) : PasswordChangeResult(
        resetToken,
        conversationId,
    )

    /**
     * This is the only case whose conversationId defaults to null, and it keeps the thrown
     * exception privately.
     */
    data class Error(
        private val resetToken: String,
        private val exception: Throwable,
        override val conversationId: String? = null,
    ) : PasswordChangeResult(
        resetToken,
        conversationId,
    )

    data class InvalidToken(
        private val resetToken: String,
        override val conversationId: String?,
    ) : PasswordChangeResult(resetToken, conversationId)

    data class UnknownError(
        private val resetToken: String,
        override val conversationId: String?,
    ) : PasswordChangeResult(resetToken, conversationId)

    data class BreachedCredentials(
        private val resetToken: String,
        override val conversationId: String?,
    ) : PasswordChangeResult(resetToken, conversationId)
}
