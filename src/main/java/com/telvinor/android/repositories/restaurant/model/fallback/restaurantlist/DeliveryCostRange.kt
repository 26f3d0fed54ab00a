/*
 * Holds one delivery cost band read from the XML elements fr, to and ct; each value starts at
 * zero, and an absent element leaves that zero in place.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import java.math.BigDecimal
import org.simpleframework.xml.Element

class DeliveryCostRange {
    /**
     * From
     */
    @field:Element(name = "fr", required = false)
    var from: BigDecimal

    /**
     * To
     */
    @field:Element(name = "to", required = false)
    var to: BigDecimal

    /**
     * Cost
     */
    @field:Element(name = "ct", required = false)
    var cost: BigDecimal =
        BigDecimal.ZERO

    /**
     * from and to have no initializer, so this block gives them their zero starting values.
     */
    init {
        from = BigDecimal.ZERO
        to = BigDecimal.ZERO
    }
}
