package analytics.context

import com.privomex.analytics.model.ContextPlatformV1_1_1
import config.CountryCode
import config.CountryConfig

/**
 * Maps each market the shared config knows about to the analytics platform country enum, so the
 * value matching the given country code is picked; other markets take Germany's.
 */
class CountryProvider(countryCode: CountryCode) : CountryConfig<ContextPlatformV1_1_1.Country>(
    countryCode
) {
    override fun get(): ContextPlatformV1_1_1.Country = when (countryCode) {
        CountryCode.AT -> austria
        CountryCode.AU -> australia
        CountryCode.DE -> germany
        CountryCode.ES -> spain
        CountryCode.IE -> ireland
        CountryCode.IT -> italy
        CountryCode.UK -> unitedKingdom
        else -> germany
    }


    val australia: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.AU
    val austria: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.AT
    val germany: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.DE
    val spain: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.ES
    val ireland: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.IE
    val italy: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.IT
    /**
     * The analytics enum uses UK for the United Kingdom, not the ISO code GB.
     */
    val unitedKingdom: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.UK

}
