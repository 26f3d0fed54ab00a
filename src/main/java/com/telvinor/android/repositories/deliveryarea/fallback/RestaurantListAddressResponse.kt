/*
 * Reads an XML element named cp, whose optional children ps, pt and ptd hold street, city and
 * delivery area id, and turns it into a RestaurantListAddress.
 */
package com.telvinor.android.repositories.deliveryarea.fallback

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict set to false, Simple XML skips child elements that have no matching field instead of
 * failing.
 */
@Root(name = "cp", strict = false)
class RestaurantListAddressResponse {

    @field:Element(name = "ps", required = false)
    internal var street: String? = null

    @field:Element(name = "pt", required = false)
    internal var city: String? = null

    @field:Element(name = "ptd", required = false)
    internal var deliveryAreaId: String? = null

    /**
     * Returns null when ptd was absent, because the address needs a delivery area id. Street and
     * city may stay null.
     */
    internal fun resolve(): RestaurantListAddress? {
        return deliveryAreaId?.let { deliveryAreaIdSafeCall ->
            RestaurantListAddress(street, city, deliveryAreaIdSafeCall)
        }
    }
}
