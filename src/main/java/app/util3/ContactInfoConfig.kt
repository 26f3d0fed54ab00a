/*
 * Resolves a contact string for the configured country, using the same country-to-helper mapping
 * as the splash configuration. Several countries get an empty string instead of a value.
 */
package app.util3

import javax.inject.Inject

import config.CountryCode
import config.CountryConfig

/**
 * The country code is supplied through constructor injection.
 */
class ContactInfoConfig @Inject constructor(countryCode: CountryCode) : CountryConfig<String>(countryCode) {
    override fun get(): String = when (countryCode) {
        CountryCode.AT -> fallback()
        CountryCode.AU -> secondaryBrand()
        CountryCode.BE -> belgium()
        CountryCode.CA -> canada()
        CountryCode.CH -> switzerland()
        CountryCode.ES -> spain()
        CountryCode.FR -> france()
        CountryCode.IE -> english()
        CountryCode.IT -> italy()
        CountryCode.NL -> netherlands()
        CountryCode.UK -> uk()
        else -> brand()
    }

    fun secondaryBrand() = ""
    fun austria() = brand()
    fun belgium() = brand()
    fun france() = brand()
    /**
     * This is the only non-empty value. Belgium, Canada, France, the Netherlands, Switzerland and
     * any unlisted country receive it.
     */
    fun brand() = "info@support.example"
    fun netherlands() = brand()
    fun spain() = ""
    fun ireland() = brand()
    override fun uk() = ""
    fun italy() = ""
    fun switzerland() = brand()
    fun canada() = brand()
    fun australia() = brand()
    fun english() = ""
    /**
     * In get(), Austria maps here, so its result is empty.
     */
    fun fallback() = ""
}
