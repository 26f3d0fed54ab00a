package postcode

import config.CountryCode
import config.CountryConfig

/**
 * Turns the location segment of a web search link (words joined by "-") into the country's search
 * query; postcodes with letters are upper case where the country writes them so.
 */
class PostcodeConfiguration(countryCode: CountryCode) : CountryConfig<(String?) -> String?>(countryCode) {

    override fun get(): (String?) -> String? = when (countryCode) {
        CountryCode.UK, CountryCode.IE, CountryCode.CA -> { location -> location?.replace('-', ' ')?.uppercase() }
        else -> { location -> location?.replace('-', ' ') }
    }

    fun locationToQuery(): (String?) -> String? = get()

    val converter: (String?) -> String? get() = get()
}
