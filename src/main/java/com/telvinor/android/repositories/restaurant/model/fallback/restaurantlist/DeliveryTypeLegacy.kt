/*
 * Maps the XML element dl to an open/closed flag from op, defaulting to 0, and optional
 * order-ahead text from oh, left null when absent.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "dl", strict = false)
class DeliveryTypeLegacy {
    /**
     * Open/closed
     */
    @field:Element(name = "op", required = false)
    var openClosed = 0

    /**
     * Order ahead
     */
    @field:Element(name = "oh", required = false)
    var orderAhead: String? = null
}
