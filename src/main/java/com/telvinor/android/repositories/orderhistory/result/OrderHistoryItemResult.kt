package com.telvinor.android.repositories.orderhistory.result

import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * One "or" entry of the order history reply, every value as sent; the restaurant's position is
 * "lat"/"lng", the customer's the same under "cl". [OrderHistoryPageResult] checks and converts
 * them.
 */
@Root(name = "or", strict = false)
internal class OrderHistoryItemResult {
    @field:Element(name = "id", required = false) var id: String? = null
    @field:Element(name = "ot", required = false) var date: String? = null
    @field:Element(name = "ai", required = false) var addressId: String? = null
    @field:Element(name = "pr", required = false) var price: String? = null
    @field:Element(name = "ad", required = false) var streetName: String? = null
    @field:Element(name = "hn", required = false) var streetNumber: String? = null
    @field:Element(name = "da", required = false) var postCode: String? = null
    @field:Element(name = "bg", required = false) var deliveryAreaId: String? = null
    @field:Element(name = "bn", required = false) var deliveryAreaName: String? = null
    @field:Element(name = "tn", required = false) var city: String? = null
    @field:Element(name = "on", required = false) var orderNumber: String? = null
    @field:Element(name = "rd", required = false) var restaurantId: String? = null
    @field:Element(name = "nm", required = false) var restaurantName: String? = null
    @field:Element(name = "ftr", required = false) var foodTrackerUrl: String? = null
    @field:Element(name = "lu", required = false) var restaurantLogo: String? = null
    @field:Element(name = "lat", required = false) var restaurantLatitude: String? = null
    @field:Element(name = "lng", required = false) var restaurantLongitude: String? = null

    @field:Path("cl")
    @field:Element(name = "lat", required = false)
    var clLat: String? = null

    @field:Path("cl")
    @field:Element(name = "lng", required = false)
    var clLng: String? = null

    /** "0" delivery, "1" pickup. */
    @field:Element(name = "dm", required = false) var orderMode: String? = null
}
