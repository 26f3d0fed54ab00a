/*
 * Validates checkout form fields on TakeawayEditText. Each check either picks an error text or
 * sets one up front, then sets isErrorEnabled to show or hide it. Address and postcode checks do
 * nothing when the country is null, and the email check is skipped while the field is disabled.
 */
package com.telvinor.android.ui.widget

import android.util.Patterns
import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.config.country.isPolygonOnly
import java.util.Locale

fun TakeawayEditText.validateAddress(country: Country?) {
    country?.apply {
        isErrorEnabled = true
        // The first matching branch wins: "12345" has no letter and gets no_address_error, "Main
        // St" gets number_missing, and "Main St 5" clears the error.
        when {
            text.isEmpty() -> setErrorText("checkout", "address", "no_address_error")
            // Country "45" also accepts Cyrillic letters
            (!text.matches(".*[A-Za-z]+.*".toRegex()) &&
                    countryInternalCode != "45") ||
                    (!text.matches(".*[A-Za-z\\u0400-\\u04FF]+.*".toRegex()) &&
                            countryInternalCode == "45") -> {
                setErrorText("checkout", "address", "no_address_error")
            }
            !text.matches(".*\\d+.*".toRegex()) -> {
                setErrorText("checkout", "address", "number_missing")
            }
            else -> isErrorEnabled = false
        }
    }
}

fun TakeawayEditText.validatePostcode(country: Country?) {
    country?.let {
        setErrorText("checkout", "address", "postcode_incorrect")
        // Polygon-only countries never show a postcode error. Otherwise the whole text, uppercased
        // with the English locale, must match, so "ab1" is checked as "AB1".
        isErrorEnabled = if (it.isPolygonOnly()) {
            false
        } else {
            !it.strictPostcodeRegex.matches(text.uppercase(Locale.ENGLISH))
        }
    }
}

fun TakeawayEditText.validateEmail() {
    if (isEnabled) {
        setErrorText("checkout", "contact", "invalid_email_error")
        isErrorEnabled =
            text.isNullOrBlank() || !Patterns.EMAIL_ADDRESS.matcher(text.trim { it <= ' ' }).matches()
    }
}

fun TakeawayEditText.validateCity() {
    setErrorText("checkout", "address", "no_city_error")
    // City, name and phone checks only require some non-blank text.
    isErrorEnabled = text.isNullOrBlank()
}

fun TakeawayEditText.validateName() {
    setErrorText("checkout", "contact", "no_name_error")
    isErrorEnabled = text.isNullOrBlank()
}

fun TakeawayEditText.validateMSISDN() {
    setErrorText("checkout", "contact", "no_phone_error")
    isErrorEnabled = text.isNullOrBlank()
}
