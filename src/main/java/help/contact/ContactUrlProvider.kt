/*
 * Picks, by country, a function that turns the app language into a help page URL. get switches on
 * the inherited country code. Austria and a group of countries map each language to a fixed
 * contact page. Spain, Ireland, Israel and any unlisted country get a report concern path appended
 * to appConfiguration.websiteUrl. Each getter builds a new lambda per call, and websiteUrl is read
 * only when that lambda is invoked.
 */
package help.contact

import app.language.AppLanguage
import config.AppConfiguration
import config.CountryConfig
import config.CountryCode
import javax.inject.Inject

/**
 * The countryCode argument is handed to CountryConfig, and get reads the property inherited from
 * it.
 */
class ContactUrlProvider @Inject constructor(countryCode: CountryCode, private val appConfiguration: AppConfiguration) : CountryConfig<( AppLanguage) -> String>(countryCode) {
    /**
     * Example: DK returns getGermanyUrl's lambda, so EnglishLanguage yields the German site's
     * English contact page. Any code not listed falls back to getReportConcernUrl.
     */
    override fun get(): (AppLanguage) -> String = when (countryCode) {
        // Austria is the only branch here that uses getContactUsUrl rather than the German
        // mapping.
        CountryCode.AT -> getContactUsUrl()
        CountryCode.BE -> getBelgiumUrl()
        CountryCode.BG -> getBulgariaUrl()
        CountryCode.CH -> getSwitzerlandUrl()
        CountryCode.DE -> getGermanyUrl()
        CountryCode.DK -> getDenmarkUrl()
        CountryCode.ES -> getSpainUrl()
        CountryCode.FR -> getFranceUrl()
        CountryCode.IE -> getIrelandUrl()
        CountryCode.IL -> getIsraelUrl()
        CountryCode.IT -> getItalyUrl()
        CountryCode.LU -> getLuxembourgUrl()
        CountryCode.NL -> getNetherlandsUrl()
        else -> getReportConcernUrl()
    }

    /**
     * The when has no else, so it must cover each AppLanguage subtype, and a new subtype fails
     * compilation here until a branch is added. Spanish reuses the German-language page.
     */
    fun getContactUsUrl(): ( AppLanguage) -> String = { appLanguage ->
        when (appLanguage) {
            is AppLanguage.EnglishLanguage -> "https://www.lieferando.at/en/customerservice/contact-us"
            is AppLanguage.GermanLanguage -> "https://www.lieferando.at/kundenservice/kontaktiere-uns"
            is AppLanguage.SpanishLanguage -> "https://www.lieferando.at/kundenservice/kontaktiere-uns"
            is AppLanguage.ItalianLanguage -> "https://www.lieferando.at/it/assistenza-clienti/contattaci"
        }
    }

    /**
     * The language is ignored; for a websiteUrl of X the result is X followed by
     * /help/report-content-concern.
     */
    fun getReportConcernUrl(): ( AppLanguage) -> String = {
        val behaviorPath = "/help/report-content-concern"
        appConfiguration.websiteUrl + behaviorPath
    }

    /**
     * Several countries reuse the German mapping, so editing
     * getGermanyUrl changes them too.
     */
    fun getBelgiumUrl(): ( AppLanguage) -> String = getGermanyUrl()

    fun getBulgariaUrl(): ( AppLanguage) -> String = getGermanyUrl()

    fun getSwitzerlandUrl(): ( AppLanguage) -> String = getGermanyUrl()

    /**
     * Each call returns a fresh lambda, so the aliasing countries share behaviour but not an
     * instance.
     */
    fun getGermanyUrl(): ( AppLanguage) -> String = { appLanguage ->
        when (appLanguage) {
            is AppLanguage.EnglishLanguage -> "https://www.lieferando.de/en/customerservice/contact-us"
            is AppLanguage.GermanLanguage -> "https://www.lieferando.de/kundenservice/kontaktiere-uns"
            is AppLanguage.SpanishLanguage -> "https://www.lieferando.de/kundenservice/kontaktiere-uns"
            is AppLanguage.ItalianLanguage -> "https://www.lieferando.de/it/assistenza-clienti/contattaci"
        }
    }

    fun getDenmarkUrl(): ( AppLanguage) -> String = getGermanyUrl()

    /**
     * Gives the same result as getReportConcernUrl but is written separately, so editing one
     * leaves the other unchanged.
     */
    fun getSpainUrl(): ( AppLanguage) -> String = {
        val behaviorPath = "/help/report-content-concern"
        appConfiguration.websiteUrl + behaviorPath
    }

    fun getFranceUrl(): ( AppLanguage) -> String = getGermanyUrl()

    fun getIrelandUrl(): ( AppLanguage) -> String = {
        val behaviorPath = "/help/report-content-concern"
        appConfiguration.websiteUrl + behaviorPath
    }

    fun getIsraelUrl(): ( AppLanguage) -> String = {
        val behaviorPath = "/help/report-content-concern"
        appConfiguration.websiteUrl + behaviorPath
    }

    fun getItalyUrl(): ( AppLanguage) -> String = getGermanyUrl()

    fun getLuxembourgUrl(): ( AppLanguage) -> String = getGermanyUrl()

    fun getNetherlandsUrl(): ( AppLanguage) -> String = getGermanyUrl()

    /**
     * Another separate copy of the report concern lambda; get has no branch that calls it.
     */
    fun getNewZealandUrl(): ( AppLanguage) -> String = {
        val behaviorPath = "/help/report-content-concern"
        appConfiguration.websiteUrl + behaviorPath
    }

}
