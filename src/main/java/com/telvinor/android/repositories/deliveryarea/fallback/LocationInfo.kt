package com.telvinor.android.repositories.deliveryarea.fallback

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A restaurant's address as the XML web service sends it ("ad").
 */
@Root(name = "ad", strict = false)
class LocationInfo {
    @field:Element(name = "st", required = false)
    var street: String? = null

    @field:Element(name = "pc", required = false)
    var postcode: String? = null

    @field:Element(name = "ci", required = false)
    var city: String? = null

    @field:Element(name = "tn", required = false)
    var town: String? = null

    @field:Element(name = "lt", required = false)
    var latitude: Double? = null

    @field:Element(name = "ln", required = false)
    var longitude: Double? = null
}
