package app.forms

import config.CountryCode
import config.CountryConfig

class FaqConfigProvider(
    countryCode: CountryCode
) : CountryConfig<FaqConfigProvider.FaqConfig>(countryCode) {
    /**
     * An empty faqId makes isEnabled false, so the default disables the FAQ.
     */
    override fun default(): FaqConfig = FaqConfig(faqId = "")

    override fun australia(): FaqConfig = FaqConfig("8886741560465")

    override fun austria(): FaqConfig = austriaFallback(default())

    override fun belgium(): FaqConfig = FaqConfig("6621416520349")

    override fun canada(): FaqConfig = FaqConfig("8885964831761")

    override fun denmark(): FaqConfig = denmarkFallback(default())

    override fun franceMetro(): FaqConfig = FaqConfig("5448178892303")

    override fun germany(): FaqConfig = FaqConfig("6620525642013")

    override fun greatBritain(): FaqConfig = greatBritainFallback(default())

    override fun hongKong(): FaqConfig = hongKongFallback(default())

    override fun hungary(): FaqConfig = hungaryFallback(default())

    override fun mexico(): FaqConfig = mexicoFallback(default())

    override fun netherlands(): FaqConfig = netherlandsFallback(default())

    override fun newZealand(): FaqConfig = newZealandFallback(default())

    /**
     * Given directly rather than via default(), and still disabled because the id is empty.
     */
    override fun unitedStates(): FaqConfig = FaqConfig("")

    /**
     * isEnabled follows faqId unless passed explicitly; any non-empty id enables it.
     */
    data class FaqConfig(
        val faqId: String,
        val isEnabled: Boolean = faqId.isNotEmpty()
    )
}
