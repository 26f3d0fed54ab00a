/*
 * Holds the help form's entered values next to one Compose error state per field. validate refills
 * the error states of the fields its flags select and reports whether they all came out 0. An
 * error value is 0 when valid, otherwise the string id of the first rule the field broke. Fields
 * not selected keep whatever error value they had before.
 */
package form

import helpcentre.res.StringIds
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import validation.FormValidation

/**
 * Error states default to new objects per instance, but copy passes the same MutableState
 * references unless replaced.
 */
data class HelpFormDisplayData(
        var name: String = "",
        val nameHasError: MutableState<Int> = mutableStateOf(0),
        var email: String = "",
        val emailHasError: MutableState<Int> = mutableStateOf(0),
        var phone: String = "",
        val phoneHasError: MutableState<Int> = mutableStateOf(0),
        var orderId: String = "",
        var orderNumber: String = "",
        val orderIdHasError: MutableState<Int> = mutableStateOf(0),
        var contactReason: String = "",
        val contactReasonHasError: MutableState<Int> = mutableStateOf(0),
        var contactReasonId: String = "",
        private val contactReasonIdHasError: MutableState<Int> = mutableStateOf(0),
        var message: String = "",
        val messageHasError: MutableState<Int> = mutableStateOf(0),
) {
    fun validate(
            isFreeTextOrderEnabled: Boolean,
            isShowingQueryTypes: Boolean,
            isShowingPersonalInformation: Boolean,
            orderNumberRegex: String
    ): Boolean {
        // Sum of the checked fields' error values; the form passes only when it ends at 0.
        var isValid = 0

        if (isFreeTextOrderEnabled) {
            orderIdHasError.value = orderId.toErrorCode(
                    listOf(
                            FormValidation.InvalidFormat(
                                    StringIds.help_form_error_order_invalid_format,
                                    orderNumberRegex
                            )
                    )
            )
            isValid += orderIdHasError.value
        }

        // A free-text contact reason must be non-empty only when query types are hidden.
        if (!isShowingQueryTypes) {
            contactReasonHasError.value = contactReason.toErrorCode(
              listOf(FormValidation.Empty(StringIds.help_form_error_contact_reason_empty))
            )
            isValid += contactReasonHasError.value
        }

        if (isShowingPersonalInformation) {
            nameHasError.value = name.toErrorCode(
                listOf(FormValidation.Empty(StringIds.help_form_error_name_empty))
            )

            // Rules run in order, so an empty email reports the empty error rather than the
            // invalid one.
            emailHasError.value = email.toErrorCode(
              listOf(FormValidation.Empty(StringIds.help_form_error_email_empty), FormValidation.InvalidEmail(StringIds.help_form_error_email_invalid))
            )

            phoneHasError.value = phone.toErrorCode(
              listOf(FormValidation.Empty(StringIds.help_form_error_phone_empty), FormValidation.InvalidPhone(StringIds.help_form_error_phone_invalid))
            )

            isValid += nameHasError.value + emailHasError.value + phoneHasError.value
        }

        // Always checked against a 1 to 1000 character pattern; any failure, even a message that
        // is too long, gives the empty-message id.
        messageHasError.value = message.toErrorCode(
                listOf(FormValidation.InvalidFormat(StringIds.help_form_error_message_empty, "^.{1,1000}$"))
        )

        isValid += messageHasError.value

        return isValid == 0
    }

    /**
     * Returns the errorCode of the first failing validator, or 0 when all pass or the list is
     * empty.
     */
    private fun String.toErrorCode(validators: List<FormValidation>): Int {
        return validators.firstOrNull { !it.isValid(this) }?.errorCode ?: 0
    }
}
