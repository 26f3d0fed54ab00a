/*
 * Chooses a distance formatter from the injected country code: UK gets the imperial formatter and
 * every other country gets metric. The many named variant properties resolve either through
 * intlService or straight to a new MetricDistanceFormatter, so all of them are metric and only
 * ukService is imperial. Each getter calls its formatter constructor on every read, so repeated
 * reads of the same property return separate instances.
 */
package appconfig

import app.format.DistanceFormatter
import app.format.ImperialDistanceFormatter
import app.format.MetricDistanceFormatter
import config.CountryCode
import config.CountryConfig
import javax.inject.Inject

public class DefaultCountrySelector @Inject constructor(countryCode: CountryCode) :
    CountryConfig<DistanceFormatter>(countryCode) {
    /**
     * countryCode comes from the CountryConfig base class. For example, CountryCode.UK goes to
     * ukService and yields an ImperialDistanceFormatter, while any other code falls to intlService
     * and yields a MetricDistanceFormatter.
     */
    override fun get(): DistanceFormatter = when (countryCode) {
        CountryCode.UK -> ukService
        else -> intlService
    }

    /**
     * This is the same result as get(), re-evaluated on each access.
     */
    val distanceFormatter: DistanceFormatter get() = get()

    val baseService: DistanceFormatter
        get() = MetricDistanceFormatter()

    /**
     * The intl formatter is the fallback for this variant.
     */
    val homeService: DistanceFormatter
        get() = intlService
    val hubService: DistanceFormatter
        get() = intlService
    val pilotService: DistanceFormatter
        get() = intlService
    val intlService: DistanceFormatter
        get() = MetricDistanceFormatter()
    val partnerService: DistanceFormatter
        get() = intlService
    val globalService: DistanceFormatter
        get() = MetricDistanceFormatter()
    val franchiseService: DistanceFormatter
        get() = intlService
    val sharedService: DistanceFormatter
        get() = MetricDistanceFormatter()
    val commonService: DistanceFormatter
        get() = MetricDistanceFormatter()
    val regionalService: DistanceFormatter
        get() = intlService
    val localService: DistanceFormatter
        get() = intlService
    val marketService: DistanceFormatter
        get() = intlService
    /**
     * Of all the variant properties, only this one yields imperial units.
     */
    val ukService: DistanceFormatter
        get() = ImperialDistanceFormatter()
    val defaultService: DistanceFormatter
        get() = MetricDistanceFormatter()
}
