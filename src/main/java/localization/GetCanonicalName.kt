package localization

import app.countryflag.CanonicalCountryIdProvider
import config.CountryCode
import javax.inject.Inject

/** The string resource of a country's name. */
class GetCanonicalName @Inject constructor() {
    operator fun invoke(countryCode: CountryCode): Int = CanonicalCountryIdProvider(countryCode).get()
}
