/*
 * Closed set of password-reset outcomes; each case holds a private reset token and a readable,
 * possibly null conversation id.
 */
package app.auth.social

sealed class ResetPasswordResult(
    private val resetToken: String,
    open val conversationId: String?,
) {
    /**
     * This is the only case that exposes data beyond conversationId: an email, which may be null.
     */
    data class Success(
        private val resetToken: String,
        val email: String?,
        override val conversationId: String?,
    ) : ResetPasswordResult(
        resetToken,
        conversationId,
    )

    /**
     * conversationId defaults to null here, and the exception stays private.
     */
    data class Error(
        private val resetToken: String,
        private val exception: Throwable,
        override val conversationId: String? = null,
    ) : ResetPasswordResult(
        resetToken,
        conversationId,
    )

    data class NotFound(
        private val resetToken: String,
        override val conversationId: String?,
    ) : ResetPasswordResult(resetToken, conversationId)

    data class UnknownError(
        private val resetToken: String,
        override val conversationId: String?,
    ) : ResetPasswordResult(resetToken, conversationId)
}
