package resetpassword

/**
 * What happens on the reset-password and forgot-password forms, for PasswordResetTracker. The
 * actions that follow a server call carry its conversation id.
 */
sealed class ResetPasswordAction {
    object ScreenView : ResetPasswordAction()
    object ForgotPasswordViewed : ResetPasswordAction()
    object ResetSubmitted : ResetPasswordAction()
    object ResetSuccess : ResetPasswordAction()
    object PasswordsDoNotMatch : ResetPasswordAction()
    data class ResetSent(val conversationId: String?) : ResetPasswordAction()
    data class InlineErrors(val fields: Set<String>) : ResetPasswordAction()
    data class GenericError(val conversationId: String?) : ResetPasswordAction()
    data class BreachedCredentials(val conversationId: String?) : ResetPasswordAction()
    data class InvalidToken(val conversationId: String?) : ResetPasswordAction()
    data class LinkInvalid(val conversationId: String?) : ResetPasswordAction()
    data class ForgotPasswordSent(val conversationId: String?) : ResetPasswordAction()
    data class Verified(val conversationId: String?) : ResetPasswordAction()
    object Logout : ResetPasswordAction()
}
