package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The banner the restaurant list shows for delivery or for pickup (null: none).
 */
data class RestaurantListBannerMessage(val deliveryMessage: String?, val pickupMessage: String?)

@Root(name = "bm", strict = false)
class RestaurantListBannerMessageResponse {
    @field:Element(name = "dl", required = false)
    var deliveryMessage: String? = null

    @field:Element(name = "pu", required = false)
    var pickupMessage: String? = null

    /** Null when neither message is given. */
    fun resolve(): RestaurantListBannerMessage? =
        if (deliveryMessage.isNullOrBlank() && pickupMessage.isNullOrBlank()) null
        else RestaurantListBannerMessage(deliveryMessage, pickupMessage)
}
