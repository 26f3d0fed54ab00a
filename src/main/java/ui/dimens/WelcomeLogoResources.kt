package ui.dimens

import config.CountryCode
import config.CountryConfig

/**
 * This class provides the resource IDs for the welcome screen logos based on the country code.
 */
internal class WelcomeLogoResources(countryCode: CountryCode) :
    CountryConfig<Int>(countryCode) {
    private val lieferandoLogo = R.drawable.jet_logo_welcome_lieferando
    private val menulogLogo = R.drawable.jet_logo_welcome_menulog
    /**
     * The default aliases the Lieferando drawable, so the country resolvers fall back to it.
     */
    private val defaultLogo = lieferandoLogo
    private val spainLogo = R.drawable.jet_logo_welcome_es
    private val ukLogo = R.drawable.jet_logo_welcome_uk
    private val italyLogo = R.drawable.jet_logo_welcome_it
    /**
     * The fallback aliases the UK drawable and is distinct from the default logo.
     */
    private val fallbackLogo = ukLogo

    public override fun getLieferandoLogo(): Int {
        return lieferandoLogo
    }

    public override fun getMenulogLogo(): Int {
        return menulogLogo
    }

    /**
     * Each resolver is given the default logo as the value to use when the country has no specific
     * logo.
     */
    public override fun getLogoForCountryE(): Int {
        return resolveForCountryE(getDefaultLogo())
    }

    public override fun getLogoForCountryF(): Int {
        return resolveForCountryF(getDefaultLogo())
    }

    public override fun getLogoForCountryH(): Int {
        return resolveForCountryH(getDefaultLogo())
    }

    public override fun getSpainLogo(): Int {
        return spainLogo
    }

    public override fun getLogoForCountryJ(): Int {
        return resolveForCountryJ(getDefaultLogo())
    }

    /**
     * Unlike getLieferandoLogo, this resolves per country and may return something other than the
     * Lieferando drawable.
     */
    public override fun getLieferandoLogoForCountry(): Int {
        return resolveLieferandoForCountry(getDefaultLogo())
    }

    public override fun getUkLogo(): Int {
        return ukLogo
    }

    public override fun getItalyLogo(): Int {
        return italyLogo
    }

    public override fun getLogoForCountryM(): Int {
        return resolveForCountryM(getDefaultLogo())
    }

    public override fun getLogoForCountryN(): Int {
        return resolveForCountryN(getDefaultLogo())
    }

    public override fun getLogoForCountryO(): Int {
        return resolveForCountryO(getDefaultLogo())
    }

    public override fun getFallbackLogo(): Int {
        return fallbackLogo
    }

    public override fun getDefaultLogo(): Int {
        return defaultLogo
    }
}
