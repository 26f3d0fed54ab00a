/*
 * Maps a "dl" XML element through Simple XML, ignoring unknown children because strict is false.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "dl", strict = false)
class DeliveryInfoLegacy {
    @field:Element(name = "oh", required = false)
    var orderAhead: String? = null
    /**
     * Stays 0 when "op" is absent.
     */
    @field:Element(name = "op", required = false)
    var openClosed: Int = 0
}
