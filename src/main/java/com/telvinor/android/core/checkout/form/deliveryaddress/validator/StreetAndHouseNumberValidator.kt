/*
 * Validates the combined street and house number field with three ordered checks, where the first
 * failing one decides the result: non-blank text, a full match of the country's address pattern,
 * and at least one digit.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation
import com.telvinor.android.repositories.config.country.getAddressRegexByIsoCode

import javax.inject.Inject

class StreetAndHouseNumberValidator @Inject constructor() {

    enum class Validation(override val type: CheckoutFormValidation.Type) : DeliveryAddressValidation {
        VALID(CheckoutFormValidation.Type.OK),
        ERROR_NO_HOUSENUMBER(CheckoutFormValidation.Type.ERROR),
        ERROR_EMPTY(CheckoutFormValidation.Type.ERROR)
    }

    companion object {
        /**
         * matches needs the whole text to fit, so the surrounding .* let the digit sit anywhere:
         * "Main Street 5" passes, "Main Street" fails.
         */
        val HOUSE_NUMBER_REGEX = ".*\\d+.*".toRegex()
    }

    fun validate(streetAndHouseNumber: StreetAndHouseNumber, countryIso: String): Validation {
        return when {
            streetAndHouseNumber.text.isBlank() -> Validation.ERROR_EMPTY
            countryIso.getAddressRegexByIsoCode().matches(streetAndHouseNumber.text).not() -> Validation.ERROR_EMPTY
            // Runs only after the country pattern matched, so a text failing both checks reports
            // ERROR_EMPTY, not ERROR_NO_HOUSENUMBER.
            HOUSE_NUMBER_REGEX.matches(streetAndHouseNumber.text).not() -> Validation.ERROR_NO_HOUSENUMBER
            else -> Validation.VALID
        }
    }
}
