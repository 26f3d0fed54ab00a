package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A restaurant's values for the list's sort orders ("sr"); a missing one reads as null.
 */
@Root(name = "sr", strict = false)
class SortingValues {
    @field:Element(name = "bm", required = false)
    var bestMatch: Double? = null

    @field:Element(name = "bmp", required = false)
    var bestMatchPickup: Double? = null

    @field:Element(name = "nw", required = false)
    var newest: Double? = null

    @field:Element(name = "ds", required = false)
    var distance: Double? = null

    @field:Element(name = "po", required = false)
    var popularity: Double? = null

    @field:Element(name = "ap", required = false)
    var averageProductPrice: Double? = null

    @field:Element(name = "dc", required = false)
    var deliveryCosts: Double? = null

    @field:Element(name = "mc", required = false)
    var minimalCosts: Double? = null

    @field:Element(name = "dt", required = false)
    var averageDeliveryTime: Double? = null

    @field:Element(name = "rv", required = false)
    var averageRating: Double? = null
}
