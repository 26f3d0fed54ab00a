package help.contact

import app.language.AppLanguage
import config.AppConfiguration
import config.CountryConfig
import config.CountryCode

class ContactUrlProvider(countryCode: CountryCode, private val appConfiguration: AppConfiguration) : CountryConfig<( AppLanguage) -> String>(countryCode) {
    /**
     * Spanish falls back to the German page. The when has no else branch, so a new AppLanguage
     * subtype must be added here to compile.
     */
    override fun getContactUsUrl(): ( AppLanguage) -> String = { appLanguage ->
        when (appLanguage) {
            is AppLanguage.EnglishLanguage -> "https://www.lieferando.at/en/customerservice/contact-us"
            is AppLanguage.GermanLanguage -> "https://www.lieferando.at/kundenservice/kontaktiere-uns"
            is AppLanguage.SpanishLanguage -> "https://www.lieferando.at/kundenservice/kontaktiere-uns"
            is AppLanguage.ItalianLanguage -> "https://www.lieferando.at/it/assistenza-clienti/contattaci"
        }
    }

    /**
     * Ignores the language and always builds the same address from the configured website URL.
     */
    override fun getReportConcernUrl(): ( AppLanguage) -> String = {
        val behaviorPath = "/help/report-content-concern"
        appConfiguration.websiteUrl + behaviorPath
    }

    /**
     * Several countries reuse the German mapping through the base class transform, so editing
     * getGermanyUrl changes them too.
     */
    override fun getBelgiumUrl(): ( AppLanguage) -> String = toBelgium(getGermanyUrl())

    override fun getBulgariaUrl(): ( AppLanguage) -> String = toBulgaria(getGermanyUrl())

    override fun getSwitzerlandUrl(): ( AppLanguage) -> String = toSwitzerland(getGermanyUrl())

    override fun getGermanyUrl(): ( AppLanguage) -> String = { appLanguage ->
        when (appLanguage) {
            is AppLanguage.EnglishLanguage -> "https://www.lieferando.de/en/customerservice/contact-us"
            is AppLanguage.GermanLanguage -> "https://www.lieferando.de/kundenservice/kontaktiere-uns"
            is AppLanguage.SpanishLanguage -> "https://www.lieferando.de/kundenservice/kontaktiere-uns"
            is AppLanguage.ItalianLanguage -> "https://www.lieferando.de/it/assistenza-clienti/contattaci"
        }
    }

    override fun getDenmarkUrl(): ( AppLanguage) -> String = toDenmark(getGermanyUrl())

    /**
     * Spain, Ireland, Israel and New Zealand return the report-concern address built from
     * websiteUrl, not a language-specific contact page.
     */
    override fun getSpainUrl(): ( AppLanguage) -> String = {
        val behaviorPath = "/help/report-content-concern"
        appConfiguration.websiteUrl + behaviorPath
    }

    override fun getFranceUrl(): ( AppLanguage) -> String = toFrance(getGermanyUrl())

    override fun getIrelandUrl(): ( AppLanguage) -> String = {
        val behaviorPath = "/help/report-content-concern"
        appConfiguration.websiteUrl + behaviorPath
    }

    override fun getIsraelUrl(): ( AppLanguage) -> String = {
        val behaviorPath = "/help/report-content-concern"
        appConfiguration.websiteUrl + behaviorPath
    }

    override fun getItalyUrl(): ( AppLanguage) -> String = toItaly(getGermanyUrl())

    override fun getLuxembourgUrl(): ( AppLanguage) -> String = toLuxembourg(getGermanyUrl())

    override fun getNetherlandsUrl(): ( AppLanguage) -> String = toNetherlands(getGermanyUrl())

    override fun getNewZealandUrl(): ( AppLanguage) -> String = {
        val behaviorPath = "/help/report-content-concern"
        appConfiguration.websiteUrl + behaviorPath
    }

}
