package countryorders

import config.CountryCode

/** The per-market orders settings; a market without an entry gets [defaultConfig]. */
class CountryOrdersConfigs {
    companion object {
        val defaultConfig = CountryOrdersConfig()
        val configs: Map<CountryCode, CountryOrdersConfig> = emptyMap()
    }
}
