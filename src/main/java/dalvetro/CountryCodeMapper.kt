/*
 * Maps each supported external country to an integer country id. Some countries resolve through
 * CanonicalCountryIdProvider using a CountryCode, and the rest return a fixed StringIds constant.
 */
package dalvetro

import javax.inject.Inject

import app.countryflag.CanonicalCountryIdProvider
import app.util3.StringIds
import config.CountryCode
import dalvetro.config.SupportedCountry
import dalvetro.config.SupportedCountry.*

class CountryCodeMapper @Inject constructor() {
    fun getCountryId(countryCode: CountryCode): Int =
        CanonicalCountryIdProvider(countryCode).get()

    // The when has no else branch, so a new SupportedCountry entry stops compiling here until it
    // gets a mapping.
    fun getExternalCountryId(externalCountry: SupportedCountry): Int {
        return when (externalCountry) {
            // Australia, Austria, Germany, Ireland, Italy, Spain and the United Kingdom go through
            // getCountryId, and every other country returns its constant directly.
            Australia -> getCountryId(CountryCode.AU)
            Austria -> getCountryId(CountryCode.AT)
            Belgium -> StringIds.canonical_be
            Bulgaria -> StringIds.canonical_bg
            Canada -> StringIds.canonical_ca
            Denmark -> StringIds.canonical_dk
            France -> StringIds.canonical_fr
            Germany -> getCountryId(CountryCode.DE)
            Ireland -> getCountryId(CountryCode.IE)
            Italy -> getCountryId(CountryCode.IT)
            Spain -> getCountryId(CountryCode.ES)
            UnitedKingdom -> getCountryId(CountryCode.UK)
            Netherlands -> StringIds.canonical_nl
            Poland -> StringIds.canonical_pl
            Luxembourg -> StringIds.canonical_lux
            Switzerland -> StringIds.canonical_ch
            Israel -> StringIds.canonical_il
            Slovakia -> StringIds.canonical_sk
            UnitedStates -> StringIds.canonical_us
        }
    }
}
