/*
 * Maps a Simple XML "dc" element to ids, a minimum order amount and cost ranges, skipping unknown
 * elements since strict is false.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import java.math.BigDecimal
import java.util.ArrayList
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "dc", strict = false)
class DeliveryAreaLegacy {
    @field:ElementList(entry = "pc", name = "pp", required = false)
    var ids: List<String> = ArrayList()
    // min. order
    @field:Element(name = "ma", required = false)
    var minAmount: BigDecimal = BigDecimal.ZERO
    /**
     * Inline "co" entries sit directly under "dc"; this stays null, not empty, when none are
     * present.
     */
    @field:ElementList(entry = "co", inline = true, required = false)
    var ranges: List<DeliveryCostRange>? = null
}
