package legal

import app.resources.EulaStrings
import config.CountryCode
import config.CountryConfig

class EulaCountryConfig(countryCode: CountryCode) : CountryConfig<Int>(countryCode) {

    /**
     * Austria forces -1 rather than falling back, so it has no EULA resource.
     */
    override fun austria() = -1
    override fun australia() = EulaStrings.eula_au
    /**
     * Countries using an OrDefault helper fall back to defaultValue(), -1, when no
     * country-specific value applies.
     */
    override fun belgium() = belgiumOrDefault(defaultValue())
    override fun canada() = canadaOrDefault(defaultValue())
    override fun switzerland() = switzerlandOrDefault(defaultValue())
    // -1: no EULA resource
    override fun defaultValue() = -1
    override fun denmark() = denmarkOrDefault(defaultValue())
    override fun spain() = EulaStrings.eula_es
    override fun france() = franceOrDefault(defaultValue())
    override fun ireland() = EulaStrings.eula_ie
    override fun italy() = EulaStrings.eula_it
    override fun netherlands() = netherlandsOrDefault(defaultValue())
    override fun norway() = norwayOrDefault(defaultValue())
    override fun newZealand() = newZealandOrDefault(defaultValue())
    /**
     * The UK uses the base eula resource.
     */
    override fun unitedKingdom() = EulaStrings.eula
}
