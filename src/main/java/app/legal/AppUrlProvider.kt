/*
 * Resolves the addresses of legal and informational web pages for the running environment and the
 * app language. Every method first compares the injected environment with LOCAL and, when they
 * match, returns a fixed localhost address without touching the language settings. Otherwise it
 * reads the current language value at call time and passes it to the function that the matching
 * country config exposes through valueForCountry, so the language is never stored here.
 */
package app.legal

import environment.Environment
import app.language.LanguageSettings

/**
 * The config parameter names differ from the method names: the omnibus config backs
 * legalInformationUrl, corporate ordering backs whatWeDoUrl and courier signup backs
 * applicationUrl.
 */
class AppUrlProvider(
    private val environment: Environment,
    private val appLocaleManager: LanguageSettings,
    private val omnibusLiveUrlConfig: ImprintUrls,
    private val termsAndConditionsLiveUrlConfig: TermsUrls,
    private val privacyPolicyLiveUrlConfig: PrivacyUrls,
    private val cookiesPolicyLiveUrlConfig: CookiesPolicyUrlConfig,
    private val corporateOrderingUrlConfig: CorporateOrderingUrlConfig,
    private val courierSignupUrlConfig: CourierSignupUrlConfig,
) {
    // The local environment uses fixed localhost URLs; otherwise the country config picks the URL for the app language.
    fun cookiesPolicyUrl() = if (environment == Environment.LOCAL) "http://localhost:9999/cookies-policy"
    else cookiesPolicyLiveUrlConfig.valueForCountry.invoke(appLocaleManager.observeLanguage().value.appLanguage)

    fun whatWeDoUrl() = if (environment == Environment.LOCAL) "http://localhost:9999/what-we-do"
    else corporateOrderingUrlConfig.valueForCountry.invoke(appLocaleManager.observeLanguage().value.appLanguage)

    fun applicationUrl() = if (environment == Environment.LOCAL) "http://localhost:9999/application"
    else courierSignupUrlConfig.valueForCountry.invoke(appLocaleManager.observeLanguage().value.appLanguage)

    fun legalInformationUrl() = if (environment == Environment.LOCAL) "http://localhost:9999/legal-information"
    else omnibusLiveUrlConfig.valueForCountry.invoke(appLocaleManager.observeLanguage().value.appLanguage)

    fun privacyPolicyUrl() = if (environment == Environment.LOCAL) "http://localhost:9999/privacypolicy"
    else privacyPolicyLiveUrlConfig.valueForCountry.invoke(appLocaleManager.observeLanguage().value.appLanguage)

    fun termsAndConditionsUrl() = if (environment == Environment.LOCAL) "http://localhost:9999/termsandconditions"
    else termsAndConditionsLiveUrlConfig.valueForCountry.invoke(appLocaleManager.observeLanguage().value.appLanguage)
}
