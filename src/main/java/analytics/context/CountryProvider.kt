package analytics.context

import com.privomex.analytics.model.ContextPlatformV1_1_1
import config.CountryCode
import config.CountryConfig

/**
 * Maps each market the shared config knows about to the analytics platform country enum, so the
 * base class can pick the value matching the given country code.
 */
class CountryProvider(countryCode: CountryCode) : CountryConfig<ContextPlatformV1_1_1.Country>(
    countryCode
) {

    override val australia: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.AU
    override val austria: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.AT
    override val germany: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.DE
    override val spain: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.ES
    override val ireland: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.IE
    override val italy: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.IT
    /**
     * The analytics enum uses UK for the United Kingdom, not the ISO code GB.
     */
    override val unitedKingdom: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.UK

}
