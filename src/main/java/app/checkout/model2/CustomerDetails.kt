/*
 * Extensions on DisplayCustomerDetails for an age-restriction check and address conversion.
 */
package app.checkout.model2

import app.geocoding.DeliveryAddressDetails
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails

/**
 * Returns false when the basket item list is empty.
 */
fun DisplayCustomerDetails.hasFlaggedItems(): Boolean {
    return this.displayBasketBreakdown.basketItemList.any { it.isAgeRestricted }
}

/**
 * Positional arguments must follow the DeliveryAddressDetails constructor's parameter order.
 */
fun DisplayCustomerDetails.toCustomerInfo(): DeliveryAddressDetails {
    return DeliveryAddressDetails(
        postalCode,
        deliveryAddressGeolocation,
        serviceType,
        addressLine1,
        addressLine2,
        addressLine3,
        addressLine4,
        city,
        area
    )
}
