/*
 * Checks a phone number with an injected predicate. The secondary constructor builds one that
 * fetches the regex from PhoneNumberRegexCountryConfig.get() on every call and requires a full,
 * non-blank match.
 */
package app.validation

import config.CountryCode

class PhoneNumberValidator(private val isPhoneNumberFormatValid: (String) -> Boolean) {

    constructor(countryCode: CountryCode, phoneNumberRegexCountryConfig: PhoneNumberRegexCountryConfig) : this(
        isPhoneNumberFormatValid = PhoneNumberFormatPredicate(config = phoneNumberRegexCountryConfig)
    )

    fun isValid(phoneNumber: String): Boolean = isPhoneNumberFormatValid(phoneNumber)

    private class PhoneNumberFormatPredicate(
        private val config: PhoneNumberRegexCountryConfig
    ) : (String) -> Boolean {

        override fun invoke(phoneNumber: String): Boolean {
            return phoneNumber.matches(regex = config.get()) && phoneNumber.isNotBlank()
        }
    }
}
