package app.forms

import config.CountryCode
import config.CountryConfig

class EmailSentToConfigProvider(
    countryCode: CountryCode
) : CountryConfig<EmailSentToConfigProvider.EmailSentToConfig>(countryCode) {
    /**
     * Passed as the fallback argument for countries without their own value, so it keeps the email
     * out of the text.
     */
    override fun default(): EmailSentToConfig = EmailSentToConfig(willShowEmailOnText = false)

    override fun australia(): EmailSentToConfig = EmailSentToConfig(willShowEmailOnText = true)

    override fun austria(): EmailSentToConfig = austriaFallback(default())

    override fun belgium(): EmailSentToConfig = EmailSentToConfig(willShowEmailOnText = true)

    override fun canada(): EmailSentToConfig = EmailSentToConfig(willShowEmailOnText = true)

    override fun denmark(): EmailSentToConfig = denmarkFallback(default())

    override fun franceMetro(): EmailSentToConfig = EmailSentToConfig(willShowEmailOnText = true)

    override fun germany(): EmailSentToConfig = EmailSentToConfig(willShowEmailOnText = true)

    override fun greatBritain(): EmailSentToConfig = greatBritainFallback(default())

    override fun hongKong(): EmailSentToConfig = hongKongFallback(default())

    override fun hungary(): EmailSentToConfig = hungaryFallback(default())

    override fun mexico(): EmailSentToConfig = mexicoFallback(default())

    override fun netherlands(): EmailSentToConfig = netherlandsFallback(default())

    override fun newZealand(): EmailSentToConfig = newZealandFallback(default())

    /**
     * Set directly to false, which matches default() but does not go through a fallback helper.
     */
    override fun unitedStates(): EmailSentToConfig = EmailSentToConfig(willShowEmailOnText = false)

    /**
     * One flag per country; it is true only for the countries that set it explicitly above.
     */
    data class EmailSentToConfig(
        val willShowEmailOnText: Boolean
    )
}
