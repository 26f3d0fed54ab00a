package app.util3

import config.CountryCode
import config.CountryConfig

/**
 * Countries derived from brand() share its address. The remaining markets, the secondary brand and
 * the fallback return an empty string, which callers must handle.
 */
class ContactInfoConfig(countryCode: CountryCode) : CountryConfig<String>(countryCode) {
    override fun secondaryBrand() = ""
    override fun austria() = brand().toAustria()
    override fun belgium() = brand().toBelgium()
    override fun france() = brand().toFrance()
    override fun brand() = "info@support.example"
    override fun netherlands() = brand().toNetherlands()
    override fun spain() = ""
    override fun ireland() = brand().toIreland()
    override fun uk() = ""
    override fun italy() = ""
    override fun switzerland() = brand().toSwitzerland()
    override fun canada() = brand().toCanada()
    override fun australia() = brand().toAustralia()
    override fun english() = ""
    override fun fallback() = ""
}
