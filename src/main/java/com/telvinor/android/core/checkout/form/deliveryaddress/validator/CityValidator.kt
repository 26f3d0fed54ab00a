/*
 * Checks the city field of a delivery address, giving VALID when the text has any non-whitespace
 * character and ERROR_EMPTY otherwise.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation

import javax.inject.Inject

class CityValidator @Inject constructor() {

    enum class Validation(override val type: CheckoutFormValidation.Type) : DeliveryAddressValidation {
        VALID(CheckoutFormValidation.Type.OK),
        ERROR_EMPTY(CheckoutFormValidation.Type.ERROR)
    }

    fun validate(city: City): Validation {
        // Blank covers empty and whitespace-only text, so "  " yields ERROR_EMPTY while " x " is
        // VALID; no format is checked.
        return if (city.text.isNotBlank()) Validation.VALID else Validation.ERROR_EMPTY
    }
}
