package com.telvinor.android.repositories.location.model

/**
 * A row of the address suggestions that is no address: a header (recent searches, suggestions) or the
 * "powered by Google" attribution. It can't be submitted as a location.
 */
class NominatimListDecoration(val type: DecorationType) : Nominatim() {
    override val countryIso: String = ""
    override val latitude: Double? = null
    override val longitude: Double? = null
    override val formattedAddress: String = ""
}

enum class DecorationType {
    RECENTS,
    SUGGESTIONS,
    BY_GOOGLE
}
