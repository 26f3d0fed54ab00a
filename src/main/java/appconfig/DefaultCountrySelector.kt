package appconfig

import app.format.DistanceFormatter
import app.format.ImperialDistanceFormatter
import app.format.MetricDistanceFormatter
import config.CountryCode
import config.CountryConfig

/**
 * Only ukService gives imperial units; every other variant falls back to metric.
 */
public class DefaultCountrySelector(countryCode: CountryCode) :
    CountryConfig<DistanceFormatter>(countryCode) {
    /**
     * Each getter builds a new formatter on every access, so callers should not rely on getting
     * the same instance back.
     */
    override val baseService: DistanceFormatter
        get() = MetricDistanceFormatter()

    /**
     * The intl formatter is passed as the fallback for this variant.
     */
    override val homeService: DistanceFormatter
        get() = homeServiceOr(intlService)
    override val hubService: DistanceFormatter
        get() = hubServiceOr(intlService)
    override val pilotService: DistanceFormatter
        get() = pilotServiceOr(intlService)
    override val intlService: DistanceFormatter
        get() = MetricDistanceFormatter()
    override val partnerService: DistanceFormatter
        get() = partnerServiceOr(intlService)
    override val globalService: DistanceFormatter
        get() = MetricDistanceFormatter()
    override val franchiseService: DistanceFormatter
        get() = franchiseServiceOr(intlService)
    override val sharedService: DistanceFormatter
        get() = MetricDistanceFormatter()
    override val commonService: DistanceFormatter
        get() = MetricDistanceFormatter()
    override val regionalService: DistanceFormatter
        get() = regionalServiceOr(intlService)
    override val localService: DistanceFormatter
        get() = localServiceOr(intlService)
    override val marketService: DistanceFormatter
        get() = marketServiceOr(intlService)
    /**
     * This is the only place that switches to imperial distances.
     */
    override val ukService: DistanceFormatter
        get() = ImperialDistanceFormatter()
    override val defaultService: DistanceFormatter
        get() = MetricDistanceFormatter()
}
