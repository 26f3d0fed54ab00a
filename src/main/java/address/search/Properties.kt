/*
 * Describes a resolved address: raw lines, formatted and structured forms, country, source and
 * tenant, all nullable, with required accuracy, match quality and provider values.
 */
package address.search

import app.geocoding.GeocodeAccuracy
import app.geocoding.GeocodeMatchQuality
import app.geocoding.GeocodeProvider

data class Properties(
    val address: List<String>?,
    val countryCode: String?,
    val formattedAddress: String?,
    val source: Source?,
    val structuredAddress: StructuredAddress?,
    val accuracyScore: GeocodeAccuracy,
    val geocodingProvider: GeocodeProvider,
    val matchScore: GeocodeMatchQuality,
    val tenant: String?,
)
