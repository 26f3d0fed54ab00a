package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The estimated delivery time as a range of minutes ("eta").
 */
@Root(name = "eta", strict = false)
class EstimatedDeliveryTimeRange {
    @field:Element(name = "min", required = false)
    var min: Int = 0

    @field:Element(name = "max", required = false)
    var max: Int = 0
}
