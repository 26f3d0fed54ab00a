/*
 * Chooses the welcome-screen logo drawable for the configured country. get() switches on the
 * country code and calls one getter per market. Each getter returns one of five drawables held in
 * private fields, and markets without their own artwork go through getDefaultLogo to the
 * Lieferando logo.
 */
package ui.dimens

import config.CountryCode
import config.CountryConfig

/**
 * This class provides the resource IDs for the welcome screen logos based on the country code.
 */
internal class WelcomeLogoResources(countryCode: CountryCode) :
    CountryConfig<Int>(countryCode) {
    /**
     * Any country not listed falls to the else branch and gets the default logo. IE goes through
     * getFallbackLogo, which is the UK drawable rather than the default: IE yields
     * jet_logo_welcome_uk, while CA yields jet_logo_welcome_lieferando.
     */
    override fun get(): Int = when (countryCode) {
        CountryCode.AT -> getLieferandoLogo()
        CountryCode.AU -> getMenulogLogo()
        CountryCode.BE -> getLieferandoLogoForCountry()
        CountryCode.CA -> getLogoForCountryE()
        CountryCode.CH -> getLogoForCountryF()
        CountryCode.DK -> getLogoForCountryH()
        CountryCode.ES -> getSpainLogo()
        CountryCode.FR -> getLogoForCountryJ()
        CountryCode.IE -> getFallbackLogo()
        CountryCode.IT -> getItalyLogo()
        CountryCode.NL -> getLogoForCountryM()
        CountryCode.UK -> getUkLogo()
        else -> getDefaultLogo()
    }

    private val lieferandoLogo = R.drawable.jet_logo_welcome_lieferando
    private val menulogLogo = R.drawable.jet_logo_welcome_menulog
    /**
     * This field and fallbackLogo alias other fields, so changing lieferandoLogo or ukLogo also
     * changes what the default and fallback markets show.
     */
    private val defaultLogo = lieferandoLogo
    private val spainLogo = R.drawable.jet_logo_welcome_es
    private val ukLogo = R.drawable.jet_logo_welcome_uk
    private val italyLogo = R.drawable.jet_logo_welcome_it
    private val fallbackLogo = ukLogo

    public fun getLieferandoLogo(): Int {
        return lieferandoLogo
    }

    public fun getMenulogLogo(): Int {
        return menulogLogo
    }

    /** The markets without a logo of their own take the default one. */
    public fun getLogoForCountryE(): Int {
        return getDefaultLogo()
    }

    public fun getLogoForCountryF(): Int {
        return getDefaultLogo()
    }

    public fun getLogoForCountryH(): Int {
        return getDefaultLogo()
    }

    public fun getSpainLogo(): Int {
        return spainLogo
    }

    public fun getLogoForCountryJ(): Int {
        return getDefaultLogo()
    }

    public fun getLieferandoLogoForCountry(): Int {
        return getDefaultLogo()
    }

    public fun getUkLogo(): Int {
        return ukLogo
    }

    public fun getItalyLogo(): Int {
        return italyLogo
    }

    public fun getLogoForCountryM(): Int {
        return getDefaultLogo()
    }

    public fun getLogoForCountryN(): Int {
        return getDefaultLogo()
    }

    public fun getLogoForCountryO(): Int {
        return getDefaultLogo()
    }

    public fun getFallbackLogo(): Int {
        return fallbackLogo
    }

    public fun getDefaultLogo(): Int {
        return defaultLogo
    }
}
