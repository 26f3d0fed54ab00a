package events

/**
 * What happens on the forgot-password screen, for its tracker. Form events carry the fields the
 * user's autofill filled, empty when none were.
 */
sealed class ForgotPasswordEvent {
    object ScreenShown : ForgotPasswordEvent()

    /** The user opened the e-mail app from the e-mail-sent screen. */
    object Started : ForgotPasswordEvent()

    /** The user went back to change the account from the e-mail-sent screen. */
    object Abandoned : ForgotPasswordEvent()

    data class AutoFilled(val autoFilledFields: Set<String>) : ForgotPasswordEvent()

    data class Completed(val autoFilledFields: Set<String> = emptySet()) : ForgotPasswordEvent()

    data class Submitted(
        val conversationId: String?,
        val autoFilledFields: Set<String> = emptySet()
    ) : ForgotPasswordEvent()

    data class ValidationFailed(
        val fieldNames: Set<String>,
        val autoFilledFields: Set<String> = emptySet()
    ) : ForgotPasswordEvent()

    data class NoAssociatedAccount(
        val conversationId: String?,
        val autoFilledFields: Set<String> = emptySet()
    ) : ForgotPasswordEvent()

    data class GenericError(
        val conversationId: String?,
        val autoFilledFields: Set<String> = emptySet()
    ) : ForgotPasswordEvent()
}
