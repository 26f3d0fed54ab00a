package appconfig

import app.auth.social.IntlAccountServiceClient
import app.auth.social.SocialProvidersSource
import app.auth.social.UnsupportedSocialProviders
import config.CountryCode
import config.CountryConfig
import javax.inject.Inject

/**
 * Every variant except ukService resolves to intlServiceClient, directly or as the fallback. The
 * UK variant gets UnsupportedSocialProviders.
 */
public class IntlOrUkServiceSelector @Inject constructor(
    countryCode: CountryCode,
    private val intlServiceClient: IntlAccountServiceClient,
    private val ukServiceClient: UnsupportedSocialProviders
) :
    CountryConfig<SocialProvidersSource>(countryCode) {
    override val baseService: SocialProvidersSource
        get() = intlServiceClient
    /**
     * intlService is passed as the fallback, so this variant and the ones like it end up on the
     * intl client unless the base class picks otherwise.
     */
    override val homeService: SocialProvidersSource
        get() = homeServiceOr(intlService)
    override val hubService: SocialProvidersSource
        get() = hubServiceOr(intlService)
    override val pilotService: SocialProvidersSource
        get() = pilotServiceOr(intlService)
    override val intlService: SocialProvidersSource
        get() = intlServiceClient
    override val partnerService: SocialProvidersSource
        get() = partnerServiceOr(intlService)
    override val globalService: SocialProvidersSource
        get() = intlServiceClient
    override val franchiseService: SocialProvidersSource
        get() = franchiseServiceOr(intlService)
    override val sharedService: SocialProvidersSource
        get() = intlServiceClient
    override val commonService: SocialProvidersSource
        get() = intlServiceClient
    override val regionalService: SocialProvidersSource
        get() = regionalServiceOr(intlService)
    override val localService: SocialProvidersSource
        get() = localServiceOr(intlService)
    override val marketService: SocialProvidersSource
        get() = marketServiceOr(intlService)
    /**
     * This is the only variant that returns the UK client.
     */
    override val ukService: SocialProvidersSource
        get() = ukServiceClient
    override val defaultService: SocialProvidersSource
        get() = intlServiceClient
}
