/*
 * Serves as a header entry in a list. Only its Type is set, and the enum name becomes the title.
 * As a data class, two headers are equal when their types match.
 */
package com.telvinor.android.core.location.model

data class HeaderListNominatim(override val type: INominatim.Type) : INominatim {
    override var latitude: Double = 0.0
        private set
    override var longitude: Double = 0.0
        private set
    override val query: String = ""
    override val title: String get() = type.name

    override var street: String = ""
    override var postcode: String = ""
    override var city: String = ""
    override val houseNumber: String = ""
    override val isoCode: String = ""
}
