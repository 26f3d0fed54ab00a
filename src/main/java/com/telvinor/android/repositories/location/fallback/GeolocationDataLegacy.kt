package com.telvinor.android.repositories.location.fallback

import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Non-strict parsing skips unknown elements; since no field is required, absent ones keep their
 * empty-string defaults.
 */
@Root(name = "ld", strict = false)
class GeolocationDataLegacy : RequestResult() {

    @Element(name = "pc", required = false)
    var postcode: String = ""

    @Element(name = "cy", required = false)
    var country: String = ""

    @Element(name = "tn", required = false)
    var city: String = ""

    @Element(name = "pr", required = false)
    var province: String = ""
}
