/*
 * States of fetching social provider configs; Loading and Failed are singletons, while Success
 * carries the list.
 */
package app.auth.social

import providers.model.AuthConfig

sealed class SocialProvidersResult {
    object Loading : SocialProvidersResult()
    object Failed : SocialProvidersResult()

    data class Success(
        val listOfSocialProviderConfig: List<AuthConfig>,
    ) : SocialProvidersResult()
}
