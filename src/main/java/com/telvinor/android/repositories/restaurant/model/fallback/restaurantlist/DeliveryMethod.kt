package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * How a restaurant takes orders ("dm"): the order method (OrderMode's value) and the delivery and pickup states.
 */
@Root(name = "dm", strict = false)
class DeliveryMethod {
    @field:Element(name = "ah", required = false)
    var orderMethod: Int? = null

    @field:Element(name = "dl", required = false)
    var delivery: DeliveryInfoLegacy? = null

    @field:Element(name = "pu", required = false)
    var pickup: DeliveryInfoLegacy? = null
}
