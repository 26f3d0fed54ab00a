/*
 * Represents free text typed by the user as a MANUAL_INPUT location titled by that text, with
 * empty house number and ISO code and mutable street and city.
 */
package com.telvinor.android.core.location.model

data class ManualNominatim(override val query: String, override val postcode: String, override val latitude: Double, override val longitude: Double) : INominatim {
    /**
     * Coordinates default to 0.0 when only text is given.
     */
    constructor(input: String) : this(input, "", 0.0, 0.0)
    constructor(input: String, postcode: String) : this(input, postcode, 0.0, 0.0)

    override val type: INominatim.Type = INominatim.Type.MANUAL_INPUT
    override val title: String
        get() = query
    override val houseNumber: String
        get() = ""
    override var street: String = ""
    override var city: String = ""
    override val isoCode: String
        get() = ""
}
