/*
 * Holds the postal fields and optional geolocation of a delivery address; every field has a
 * default, so an empty instance is a DELIVERY order with blank lines and null postcode, city and
 * geolocation.
 */
package app.geocoding

import com.renvalio.location.api.model.domain.DeliveryAddressGeolocation
import order.types.OrderType

data class DeliveryAddressDetails(
    val postalCode: String? = null,
    val deliveryAddressGeolocation: DeliveryAddressGeolocation? = null,
    val serviceType: OrderType = OrderType.DELIVERY,
    val addressLine1: String = "",
    val addressLine2: String = "",
    val addressLine3: String = "",
    val addressLine4: String = "",
    val city: String? = null,
    val area: String = "",
)
