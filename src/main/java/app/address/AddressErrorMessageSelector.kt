/*
 * Picks the error message to show for one address field by testing the input in a fixed order:
 * blank input first, then the field's validator checks, then a per-field fallback message. The
 * message text comes from AddressFieldErrorMessages, the street check is switched by
 * AddressFieldValidationRules, and the checks themselves come from AddressValidator.
 */
package app.address

import address.form.AddressValidator
import address.form2.AddressFieldValidationRules

class AddressErrorMessageSelector(
    private val errorMessages: AddressFieldErrorMessages,
    private val addressFieldsConfig: AddressFieldValidationRules,
    private val userInputValidator: AddressValidator
) {

    fun selectCityError(city: String): String {
        return when {
            city.isBlank() -> errorMessages.cityMissingError()
            // City is measured with isNonBlankWithinLine, while the address lines below use
            // isNonBlankWithinLength.
            !userInputValidator.isNonBlankWithinLine(city) -> errorMessages.cityTooLongError()
            else -> errorMessages.cityMissingError()
        }
    }

    fun selectLine1Error(line1: String): String {
        return when {
            line1.isBlank() -> errorMessages.line1MissingError()
            shouldShowStreetError(line1) -> errorMessages.streetError()
            !userInputValidator.isNonBlankWithinLength(line1) -> errorMessages.line1TooLongError()
            else -> errorMessages.line1MissingError()
        }
    }

    fun selectLine2Error(line2: String): String {
        return when {
            line2.isBlank() -> errorMessages.line2MissingError()
            !userInputValidator.isNonBlankWithinLength(line2) -> errorMessages.line2TooLongError()
            else -> errorMessages.line2MissingError()
        }
    }

    fun selectLine3Error(line3: String): String {
        return when {
            line3.isBlank() -> errorMessages.line3MissingError()
            !userInputValidator.isNonBlankWithinLength(line3) -> errorMessages.line3TooLongError()
            else -> errorMessages.line3MissingError()
        }
    }

    fun selectLine4Error(line4: String): String {
        return when {
            line4.isBlank() -> errorMessages.line4MissingError()
            !userInputValidator.isNonBlankWithinLength(line4) -> errorMessages.line4TooLongError()
            else -> errorMessages.line4MissingError()
        }
    }

    fun selectPostcodeError(postcode: String): String {
        return when {
            postcode.isBlank() -> errorMessages.postcodeMissingError()
            // Any non-blank postcode, whether it passes this check or not, ends with the
            // invalid-postcode message.
            !userInputValidator.isValidPostcode(postcode) -> errorMessages.postcodeInvalidError()
            else -> errorMessages.postcodeInvalidError()
        }
    }

    private fun shouldShowStreetError(line1: String): Boolean =
        addressFieldsConfig.get().isLine1StreetNameAndHouseNumberCheckEnabled &&
                !userInputValidator.matchesValidationExpression(line1)
}
