/*
 * Wraps a stored query string as an INominatim of type ADDRESS_HISTORY. The query doubles as the
 * title, and the coordinates stay at zero because nothing here sets them.
 */
package com.telvinor.android.core.location.model

class AddressHistoryNominatim(override val query: String) : INominatim {
    override var latitude: Double = 0.0
        private set
    override var longitude: Double = 0.0
        private set

    override val title: String
        get() = query

    override var street: String = ""
    override var postcode: String = ""
    override var city: String = ""
    override val houseNumber: String = ""
    override val isoCode: String = ""

    override val type: INominatim.Type = INominatim.Type.ADDRESS_HISTORY
}
