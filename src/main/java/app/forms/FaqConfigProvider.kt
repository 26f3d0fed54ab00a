/*
 * Resolves the FAQ id for the current country. get() maps each listed code to its own method and
 * every other code to default(). Whether the FAQ is enabled is not set per country but derived
 * from the id.
 */
package app.forms

import config.CountryCode
import config.CountryConfig

class FaqConfigProvider(
    countryCode: CountryCode
) : CountryConfig<FaqConfigProvider.FaqConfig>(countryCode) {
    override fun get(): FaqConfig = when (countryCode) {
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

    /**
     * An empty id gives a config whose isEnabled is derived as false.
     */
    fun default(): FaqConfig = FaqConfig(faqId = "")

    fun australia(): FaqConfig = FaqConfig("8886741560465")

    fun austria(): FaqConfig = default()

    fun belgium(): FaqConfig = FaqConfig("6621416520349")

    fun canada(): FaqConfig = FaqConfig("8885964831761")

    fun denmark(): FaqConfig = default()

    fun franceMetro(): FaqConfig = FaqConfig("5448178892303")

    fun germany(): FaqConfig = FaqConfig("6620525642013")

    fun greatBritain(): FaqConfig = default()

    fun hongKong(): FaqConfig = default()

    fun hungary(): FaqConfig = default()

    fun mexico(): FaqConfig = default()

    fun netherlands(): FaqConfig = default()

    fun newZealand(): FaqConfig = default()

    fun unitedStates(): FaqConfig = FaqConfig("")

    /**
     * isEnabled defaults to faqId.isNotEmpty(), so FaqConfig("") is disabled and any non-empty id
     * enables it unless a caller passes isEnabled explicitly.
     */
    data class FaqConfig(
        val faqId: String,
        val isEnabled: Boolean = faqId.isNotEmpty()
    )
}
