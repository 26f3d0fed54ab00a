/*
 * Simple XML mapping of a location reply rooted at element ld, read leniently: unknown elements
 * are ignored, and each of the four text fields is optional and defaults to an empty string.
 */
package com.telvinor.android.repositories.location.fallback

import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ld", strict = false)
class GeolocationDataLegacy : RequestResult() {

    @field:Element(name = "pc", required = false)
    var postcode: String = ""

    @field:Element(name = "cy", required = false)
    var country: String = ""

    @field:Element(name = "tn", required = false)
    var city: String = ""

    @field:Element(name = "pr", required = false)
    var province: String = ""
}
