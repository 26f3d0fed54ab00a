package com.telvinor.android.repositories.restaurant.model.reviews

import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.io.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false lets parsing skip XML children this class does not map, and every element is
 * optional, so absent tags leave fields null.
 */
@Root(name = "rv", strict = false)
class RestaurantReviewItem : RequestResult(), Serializable {
    @field:Element(name = "nm", required = false)
    var name: String? = null
    /**
     * @return restaurant review delivery
     */
    /**
     * @param delivery restaurant review delivery
     */
    @field:Element(name = "be", required = false)
    var delivery: String? = null
    /**
     * @return restaurant review order method
     */
    /**
     * @param orderMethod restaurant review order method
     */
    @field:Element(name = "dm", required = false)
    var orderMethod: Int? = null

    // stored as 1 (true) or 0 (false) in the serialized element
    var sunday: Boolean
        get() = _sunday == 1
        set(value) {
            // Writing false stores 0, so a later read gives false; if the element was never
            // present the backing value is null and the getter also reports false.
            _sunday = if (value) 1 else 0
        }
    /**
     * @return restaurant review date time
     */
    /**
     * @param time restaurant review date time
     */
    @field:Element(name = "ti", required = false)
    var time: String? = null
    @field:Element(name = "rm", required = false)
    var description: String? = null

    @field:Element(name = "kw", required = false)
    var quality: String? = null
    /**
     * Backing integer for sunday; only a value of exactly 1 reads as true.
     */
    @field:Element(name = "zo", required = false)
    private var _sunday: Int? = null
    /**
     * Not bound to any XML element, so parsing always leaves it false.
     */
    var isLoadingElement: Boolean = false
}
