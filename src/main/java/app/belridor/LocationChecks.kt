/*
 * Holds the shared completeness rule. Latitude and longitude must be neither null nor 0.0, city
 * must be non-null, and countryIso must resolve to a CountryCode.
 */
package app.belridor

import app.location.LocationHistoryNominatim
import config.CountryCode

internal fun LocationHistoryNominatim.isComplete(): Boolean = hasRequiredFields()

internal fun Double?.isMissingOrZero(): Boolean = isNullOrZero()

private fun LocationHistoryNominatim.hasRequiredFields(): Boolean =
    !latitude.isNullOrZero() &&
        !longitude.isNullOrZero() &&
        city != null &&
        CountryCode.fromIsoCode(countryIso) != null

private fun Double?.isNullOrZero(): Boolean = this == null || this == 0.0
