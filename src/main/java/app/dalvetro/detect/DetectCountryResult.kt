/*
 * Outcome of detection: a serviced country code, or Unserviced.
 */
package app.dalvetro.detect

import config.CountryCode

sealed class DetectCountryResult {
    data class Serviced(val countryCode: CountryCode) : DetectCountryResult()
    object Unserviced : DetectCountryResult()
}
