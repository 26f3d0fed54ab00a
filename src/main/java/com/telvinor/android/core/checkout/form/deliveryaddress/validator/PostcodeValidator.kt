/*
 * Validates a postcode by country: where the country has postcode input, the text must be
 * non-blank and fully match the country's strict pattern; any other country accepts every
 * postcode.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.config.country.hasPostcodeInput

import javax.inject.Inject

class PostcodeValidator @Inject constructor() {

    enum class Validation(override val type: CheckoutFormValidation.Type) : DeliveryAddressValidation {
        VALID(CheckoutFormValidation.Type.OK),
        ERROR_EMPTY(CheckoutFormValidation.Type.ERROR),
        ERROR_INVALID_FORMAT(CheckoutFormValidation.Type.ERROR)
    }

    fun validate(postcode: Postcode, country: Country): Validation {
        if (country.hasPostcodeInput()) {
            return when {
                // Blankness is tested first, so an empty field reports ERROR_EMPTY rather than a
                // format error.
                postcode.text.isBlank() -> Validation.ERROR_EMPTY
                // Regex.matches requires the whole text to fit the pattern, not just a substring
                // of it.
                country.strictPostcodeRegex.matches(postcode.text).not() -> Validation.ERROR_INVALID_FORMAT
                else -> Validation.VALID
            }
        }
        // Reached only when the country has no postcode input, so even a blank postcode is VALID
        // here.
        return Validation.VALID
    }
}
