/*
 * Fetches the social login providers offered for the configured country on the IO context and
 * reduces the HTTP reply to a SocialProvidersResult. A feature switch picks between the Kong
 * endpoint, which also takes the application id, and the plain service. Any status other than 200,
 * and any exception, yields Failed.
 */
package app.auth.social

import com.renvalio.authorization.api.accounts.service.intl.IntlAccountKongService
import com.renvalio.authorization.api.accounts.service.intl.IntlAccountService
import config.AppInfo
import config.CountryCode
import coroutines.CoroutineContexts
import features.SearchRadiusSource
import kotlinx.coroutines.withContext

class IntlAccountServiceClient (
    val service: IntlAccountService,
    private val kongService: IntlAccountKongService,
    private val getSocialProvidersWithKongFeatureComposite: SearchRadiusSource,
    private val countryCode: CountryCode,
    private val appInfo: AppInfo,
    private val coroutineContexts: CoroutineContexts
) : SocialProvidersSource {
    override suspend fun getSocialProviders(): SocialProvidersResult = withContext(coroutineContexts.ioContext) {
        try {
            val response = if (getSocialProvidersWithKongFeatureComposite.isEnabled()) {
                kongService.getSocialProviders(countryCode.name, appInfo.applicationId)
            } else {
                service.getSocialProviders(countryCode.name)
            }

            when (response.code()) {
                200 -> {
                    // A null body makes !! throw, and the catch below turns that into Failed.
                    val socialProviders = SocialProviderMapper.mapToSocialProviders(response.body()!!, countryCode)
                    // A 200 reply that maps to no supported provider gives Loading, not Failed.
                    if (socialProviders.isEmpty()) {
                        SocialProvidersResult.Loading
                    } else {
                        SocialProvidersResult.Success(socialProviders)
                    }
                }
                else -> SocialProvidersResult.Failed
            }
        } catch (ex: Exception) {
            SocialProvidersResult.Failed
        }
    }

    companion object
}
