package geodata

import app.geocoding.GeocodeAccuracy
import app.geocoding.GeocodeMatchQuality
import app.geocoding.GeocodeProvider

/**
 * How well a geocoded address was matched, and by which provider.
 */
data class AddressDetailsProperties(
    val accuracy: GeocodeAccuracy,
    val matchScore: GeocodeMatchQuality,
    val provider: GeocodeProvider,
    /** The geocoded address itself, where the geocoder returned one. */
    val address: address.search.Properties? = null,
)
