package app.auth.social

import app.auth.social2.IntlSocialProvidersResponse
import app.auth.social2.IntlSocialProvider
import config.CountryCode
import providers.model.AuthConfig

object SocialProviderMapper {
    fun mapToSocialProviders(response: IntlSocialProvidersResponse, countryCode: CountryCode): List<AuthConfig> =
        buildSocialProviders(response, countryCode)

    private fun filterSupportedProviders(providers: List<IntlSocialProvider>): List<IntlSocialProvider> {
        // Only Google and Facebook, matched case-insensitively, are kept; other providers are
        // dropped.
        return providers.filter { it.getProviderName().equals("Google", ignoreCase = true) || it.getProviderName().equals("Facebook", ignoreCase = true) }
    }

    private fun buildSocialProviders(response: IntlSocialProvidersResponse, countryCode: CountryCode): List<AuthConfig> =
        filterSupportedProviders(response.getProviders()).map { provider ->
            when {
                provider.getProviderName().equals("Google", ignoreCase = true) -> AuthConfig.Google(
                    countryCode,
                    provider.getClientId(),
                    provider.getScopes()
                )
                provider.getProviderName().equals("Facebook", ignoreCase = true) -> AuthConfig.Facebook(
                    countryCode,
                    provider.getClientId(),
                    provider.getScopes()
                )
                else -> return emptyList()
            }
        }
}
