package com.telvinor.android.repositories.googleplaces.model

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The web service's "getdatafromgeolocation" reply; its province is the first administrative area.
 */
@Root(name = "ld", strict = false)
class WSReverseGeocodeResult : RequestResult(), ReverseGeocodeResult {

    @field:Element(name = "st", required = false)
    override var street: String? = null

    @field:Element(name = "pc", required = false)
    override var postcode: String? = null

    @field:Element(name = "tn", required = false)
    override var city: String? = null

    @field:Element(name = "cy", required = false)
    override var country: String? = null

    @field:Element(name = "pr", required = false)
    var province: String? = null

    override val adminArea1: String?
        get() = province

    override val adminArea2: String?
        get() = null
}
