package app.analytics2

import config.CountryCode

/**
 * What Adjust is started with: the app token and signature secrets of the market, and the country
 * code sent as the session's partner parameter.
 */
interface AnalyticsConfig {
    fun adjustAppToken(): String

    fun adjustSecrets(): AdjustSignatureKey

    fun countryCode(): CountryCode
}
