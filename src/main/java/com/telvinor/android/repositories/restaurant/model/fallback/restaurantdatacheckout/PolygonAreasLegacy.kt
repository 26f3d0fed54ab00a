package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A delivery area given as a polygon ("ppg"): its id and its shape as WKT.
 */
@Root(name = "ppg", strict = false)
class PolygonAreasLegacy {
    @field:Element(name = "id", required = false)
    var id: String = ""

    @field:Element(name = "pl", required = false)
    var polygonString: String? = null
}
