/*
 * Builds the localized error strings for address fields from Android string resources. Every
 * missing-field error, postcode included, returns the same mandatory-field text. Each too-long
 * error fills one shared max-length template with that field's hint label from HintProvider and
 * the current maximum length from AddressFieldValidationRules.
 */
package app.address

import address.form.HintProvider
import address.form2.AddressFieldValidationRules
import android.content.res.Resources
import app.res.ids.StringIds

class AddressFieldErrorMessages(
    private val hintProvider: HintProvider,
    private val addressFieldsConfig: AddressFieldValidationRules,
    private val resources: Resources
) {

    fun cityMissingError(): String = mandatoryFieldError()

    fun cityTooLongError(): String = formatMaxLengthError(fieldName = hintProvider.city)

    fun line1MissingError(): String = mandatoryFieldError()

    fun line1TooLongError(): String = formatMaxLengthError(fieldName = hintProvider.line1)

    fun line2MissingError(): String = mandatoryFieldError()

    fun line2TooLongError(): String = formatMaxLengthError(fieldName = hintProvider.line2)

    fun line3MissingError(): String = mandatoryFieldError()

    fun line3TooLongError(): String = formatMaxLengthError(fieldName = hintProvider.line3)

    fun line4MissingError(): String = mandatoryFieldError()

    fun line4TooLongError(): String = formatMaxLengthError(fieldName = hintProvider.line4)

    fun streetError(): String =
        resources.getString(StringIds.global_label_form_error_field_missing_street_name_or_house_number)

    fun postcodeMissingError(): String = mandatoryFieldError()

    fun postcodeInvalidError(): String =
        resources.getString(StringIds.global_address_book_input_error_postcode)

    /**
     * The template takes two arguments in this order: the field label, then the limit. maxLength
     * is read from the rules on each call, so a changed config shows up in the next message.
     */
    private fun formatMaxLengthError(fieldName: String): String =
        resources.getString(
            StringIds.global_label_form_error_field_max_length,
            fieldName,
            addressFieldsConfig.get().maxLength
        )

    private fun mandatoryFieldError(): String =
        resources.getString(StringIds.global_label_form_error_field_mandatory)
}
