/*
 * Decides, per country, whether text should show the email address that something was sent to.
 * get() switches on the country code held by the base config and hands off to one method per
 * country. Codes without their own branch fall to default(), which gives false. Several country
 * methods simply return default(), so changing default() also changes those countries.
 */
package app.forms

import config.CountryCode
import config.CountryConfig

class EmailSentToConfigProvider(
    countryCode: CountryCode
) : CountryConfig<EmailSentToConfigProvider.EmailSentToConfig>(countryCode) {
    /**
     * Example: CountryCode.BE goes to belgium() and yields true, CountryCode.DK goes to denmark()
     * and then default() and yields false, and any code not listed here also yields false.
     */
    override fun get(): EmailSentToConfig = when (countryCode) {
        CountryCode.AT -> austria()
        CountryCode.AU -> australia()
        CountryCode.BE -> belgium()
        CountryCode.CA -> canada()
        CountryCode.DK -> denmark()
        CountryCode.FR -> franceMetro()
        CountryCode.DE -> germany()
        CountryCode.UK -> greatBritain()
        CountryCode.NL -> netherlands()
        CountryCode.US -> unitedStates()
        else -> default()
    }

    fun default(): EmailSentToConfig = EmailSentToConfig(willShowEmailOnText = false)

    fun australia(): EmailSentToConfig = EmailSentToConfig(willShowEmailOnText = true)

    fun austria(): EmailSentToConfig = default()

    fun belgium(): EmailSentToConfig = EmailSentToConfig(willShowEmailOnText = true)

    fun canada(): EmailSentToConfig = EmailSentToConfig(willShowEmailOnText = true)

    fun denmark(): EmailSentToConfig = default()

    fun franceMetro(): EmailSentToConfig = EmailSentToConfig(willShowEmailOnText = true)

    fun germany(): EmailSentToConfig = EmailSentToConfig(willShowEmailOnText = true)

    fun greatBritain(): EmailSentToConfig = default()

    fun hongKong(): EmailSentToConfig = default()

    fun hungary(): EmailSentToConfig = default()

    fun mexico(): EmailSentToConfig = default()

    fun netherlands(): EmailSentToConfig = default()

    fun newZealand(): EmailSentToConfig = default()

    fun unitedStates(): EmailSentToConfig = EmailSentToConfig(willShowEmailOnText = false)

    data class EmailSentToConfig(
        val willShowEmailOnText: Boolean
    )
}
