/*
 * Saves a delivery address built from the given fields, then validates only the parts the caller
 * flagged. The raw strings are wrapped in domain value types, and the optional fields pass through
 * unchanged.
 */
package com.telvinor.android.checkout.overview

import androidx.annotation.VisibleForTesting
import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber

@VisibleForTesting
internal suspend fun CheckoutOverviewViewModel.updateDeliveryAddressCoroutine(
    userAddressId: String?,
    streetAndHouseNumber: String,
    postcode: String?,
    city: String,
    accessCode: String?,
    apartmentName: String?,
    door: String?,
    entrance: String?,
    flatNumber: String?,
    floor: String?,
    intercom: String?,
    stock: String?,
    companyName: String?,
    validateStreetAndHouseNumber: Boolean,
    validatePostcode: Boolean,
    validateCity: Boolean
) {
    val deliveryAddress = DeliveryAddress(
        userAddressId,
        StreetAndHouseNumber(streetAndHouseNumber),
        postcode?.let { Postcode(it) },
        City(city),
        accessCode,
        apartmentName,
        door,
        entrance,
        flatNumber,
        floor,
        intercom,
        stock,
        companyName,
    )
    saveDeliveryAddress.execute(deliveryAddress)

    // Each false flag gives null, and listOfNotNull drops it. With only validatePostcode true,
    // executeValidation gets just POSTCODE; with all flags false it gets no scopes.
    val scopes = listOfNotNull(
        ValidationScope.STREET_AND_HOUSE_NUMBER.takeIf { validateStreetAndHouseNumber },
        ValidationScope.POSTCODE.takeIf { validatePostcode },
        ValidationScope.CITY.takeIf { validateCity }
    ).toTypedArray()
    executeValidation(*scopes)
}
