/*
 * Maps an XML "pr" element with short tag names onto nullable product fields, and derives a
 * delivery type from its integer order method. Because the root is not strict, unknown elements
 * are skipped, and because every element is optional, a missing tag leaves its field null.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.repositories.enums.DeliveryType
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import java.math.BigDecimal

/**
 * Product of a merchant.
 */
@Root(name = "pr", strict = false)
class AutoAddProductLegacy {

    /**
     * The getter and setter annotations carry the same name, so the property is read and written
     * under one tag.
     */
    @set:Element(name = "id", required = false)
    @get:Element(name = "id", required = false)
    var id: String? = null

    @set:Element(name = "nm", required = false)
    @get:Element(name = "nm", required = false)
    var name: String? = null

    @set:Element(name = "ds", required = false)
    @get:Element(name = "ds", required = false)
    var description: String? = null

    /**
     * Price for delivery.
     */
    @set:Element(name = "pc", required = false)
    @get:Element(name = "pc", required = false)
    var deliveryPrice: BigDecimal? = null

    /**
     * Price for pickup.
     */
    @set:Element(name = "tc", required = false)
    @get:Element(name = "tc", required = false)
    var pickupPrice: BigDecimal? = null

    /**
     * Order Methods (delivery pickup or both).
     */
    @set:Element(name = "ah", required = false)
    @get:Element(name = "ah", required = false)
    var orderMethod: Int? = null

    /**
     * Order Methods (delivery pickup or both).
     */
    val deliveryType: DeliveryType?
        get() = when (orderMethod) {
            1 -> DeliveryType.DELIVERY
            // Code 2 means both methods, not pickup. Code 3 is pickup.
            2 -> DeliveryType.DELIVERY_AND_PICKUP
            // Any other code, or a null orderMethod, gives null. For example, 4 gives null.
            3 -> DeliveryType.PICKUP
            else -> null
        }
}
