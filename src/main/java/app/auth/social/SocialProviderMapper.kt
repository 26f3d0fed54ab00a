/*
 * Converts the providers endpoint response into AuthConfig entries, keeping only Google and
 * Facebook (matched case-insensitively) and tagging each with the given country code. The filter
 * runs before the mapping, so the when in buildSocialProviders only sees those two names.
 */
package app.auth.social

import app.auth.social2.IntlSocialProvidersResponse
import app.auth.social2.IntlSocialProvider
import config.CountryCode
import providers.model.AuthConfig

object SocialProviderMapper {
    fun mapToSocialProviders(response: IntlSocialProvidersResponse, countryCode: CountryCode): List<AuthConfig> =
        buildSocialProviders(response, countryCode)

    private fun filterSupportedProviders(providers: List<IntlSocialProvider>): List<IntlSocialProvider> {
        return providers.filter { it.providerName.equals("Google", ignoreCase = true) || it.providerName.equals("Facebook", ignoreCase = true) }
    }

    /**
     * Order follows the response; for example, Apple, google, Facebook yields a Google config then
     * a Facebook config, each with its own client id and scopes.
     */
    private fun buildSocialProviders(response: IntlSocialProvidersResponse, countryCode: CountryCode): List<AuthConfig> =
        filterSupportedProviders(response.providers).map { provider ->
            when {
                provider.providerName.equals("Google", ignoreCase = true) -> AuthConfig.GoogleSocialProviderConfig(
                    countryCode,
                    provider.clientId,
                    provider.scopes
                )
                provider.providerName.equals("Facebook", ignoreCase = true) -> AuthConfig.FacebookSocialProviderConfig(
                    countryCode,
                    provider.clientId,
                    provider.scopes
                )
                else -> return emptyList()
            }
        }
}
