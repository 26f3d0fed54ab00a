/*
 * Runs the street, postcode and city validators over one delivery address and returns their
 * results in that order, one entry per checked field.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation
import com.telvinor.android.domain.country.Country

import javax.inject.Inject

class DeliveryAddressValidator @Inject constructor(
    private val streetAndHouseNumberValidator: StreetAndHouseNumberValidator,
    private val postcodeValidator: PostcodeValidator,
    private val cityValidator: CityValidator
) {

    fun validate(deliveryAddress: DeliveryAddress, country: Country): List<DeliveryAddressValidation> {
        return listOfNotNull(
            streetAndHouseNumberValidator.validate(deliveryAddress.streetAndHouseNumber, country.isoCode),
            deliveryAddress.postcode?.let { postcodeValidator.validate(it, country) },
            cityValidator.validate(deliveryAddress.city)
        )
    }
}
