package app.analytics2

import config.CountryCode

/**
 * What tracking needs to know about the build: the country it was built for, the country the app
 * runs in, and whether it is the legacy build.
 */
data class TrackingConfig(
    val buildCountry: CountryCode,
    val countryCode: CountryCode,
    val isLegacyBuild: Boolean,
)
