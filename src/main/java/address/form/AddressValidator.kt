/*
 * Checks address form input against length rules and patterns. The rules are reread through get()
 * on every check, while the postcode pattern is fetched once when the validator is built.
 */
package address.form

import address.form2.AddressFieldValidationRules
import postcode.ValidationExpressionProvider

class AddressValidator(
    private val validationExpressionProvider: ValidationExpressionProvider,
    private val addressFieldsConfig: AddressFieldValidationRules,
    private val postCodeRegex: Regex = validationExpressionProvider.get()
) {
    private fun isValidLine(text: String?): Boolean =
        !text.isNullOrEmpty() && fitsLengthLimit(text) && matchesValidationExpression(text)

    private fun fitsLineLimit(text: String): Boolean =
        text.length <= addressFieldsConfig.get().maxCityNameLength

    private fun fitsLengthLimit(text: String): Boolean =
        text.length <= addressFieldsConfig.get().maxLength

    /**
     * Uses the shared PostcodeRegexHolder pattern, not postCodeRegex, and the whole text must
     * match.
     */
    fun matchesValidationExpression(text: String?): Boolean =
        !text.isNullOrEmpty() && text.matches(PostcodeRegexHolder.postcodeRegex)

    fun isValid(text: String?): Boolean {
        with(addressFieldsConfig.get()) {
            // With the flag on, text must also match the shared pattern; with it off, any
            // non-blank text up to maxLength passes.
            return when {
                isLine1StreetNameAndHouseNumberCheckEnabled -> {
                    isValidLine(text)
                }
                else -> {
                    isNonBlankWithinLength(text)
                }
            }
        }
    }

    fun isNonBlankWithinLength(text: String?): Boolean {
        return text != null && !text.isBlank() && fitsLengthLimit(text)
    }

    fun isNotBlank(text: String?): Boolean {
        return text != null && !text.isBlank()
    }

    /**
     * Bounded by the city name limit instead of maxLength.
     */
    fun isNonBlankWithinLine(text: String?): Boolean {
        return text != null && !text.isBlank() && fitsLineLimit(text)
    }

    fun isValidPostcode(postcode: String?): Boolean {
        // Whole-string match against the pattern captured at construction; null or blank input
        // fails before matching.
        return postcode != null && !postcode.isBlank() && postCodeRegex.matches(postcode)
    }
}
