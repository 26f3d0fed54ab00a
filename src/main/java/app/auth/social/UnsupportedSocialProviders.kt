/*
 * Social providers source whose only call always throws instead of returning a result.
 */
package app.auth.social

class UnsupportedSocialProviders : SocialProvidersSource {
    override suspend fun getSocialProviders(): SocialProvidersResult {
        throw UnsupportedOperationException("Social Providers endpoint not supported in UK")
    }
}
