/*
 * Chooses where social login providers come from, based on the injected country code. UK maps to
 * the injected UnsupportedSocialProviders and every other country maps to the injected
 * IntlAccountServiceClient. Both clients are injected once, so unlike a getter that constructs a
 * new object, every property returns one of these two held instances. Most variant properties go
 * through intlService and some read intlServiceClient directly, but both paths end on the intl
 * client. Only ukService returns the UK client, and get() is the only place that reads the
 * country.
 */
package appconfig

import app.auth.social.IntlAccountServiceClient
import app.auth.social.SocialProvidersSource
import app.auth.social.UnsupportedSocialProviders
import config.CountryCode
import config.CountryConfig
import javax.inject.Inject

public class IntlOrUkServiceSelector @Inject constructor(
    countryCode: CountryCode,
    private val intlServiceClient: IntlAccountServiceClient,
    private val ukServiceClient: UnsupportedSocialProviders
) :
    CountryConfig<SocialProvidersSource>(countryCode) {
    /**
     * For example, CountryCode.UK returns ukServiceClient, while any other country returns
     * intlServiceClient.
     */
    override fun get(): SocialProvidersSource = when (countryCode) {
        CountryCode.UK -> ukService
        else -> intlService
    }

    /**
     * This is a named alias for get(), so it follows the same country rule.
     */
    fun socialProvidersSource(): SocialProvidersSource = get()

    val baseService: SocialProvidersSource
        get() = intlServiceClient
    /**
     * intlService is the fallback, so this variant and the ones like it end up on the
     * intl client.
     */
    val homeService: SocialProvidersSource
        get() = intlService
    val hubService: SocialProvidersSource
        get() = intlService
    val pilotService: SocialProvidersSource
        get() = intlService
    val intlService: SocialProvidersSource
        get() = intlServiceClient
    val partnerService: SocialProvidersSource
        get() = intlService
    val globalService: SocialProvidersSource
        get() = intlServiceClient
    val franchiseService: SocialProvidersSource
        get() = intlService
    val sharedService: SocialProvidersSource
        get() = intlServiceClient
    val commonService: SocialProvidersSource
        get() = intlServiceClient
    val regionalService: SocialProvidersSource
        get() = intlService
    val localService: SocialProvidersSource
        get() = intlService
    val marketService: SocialProvidersSource
        get() = intlService
    /**
     * This is the only property that returns the UK client.
     */
    val ukService: SocialProvidersSource
        get() = ukServiceClient
    val defaultService: SocialProvidersSource
        get() = intlServiceClient
}
