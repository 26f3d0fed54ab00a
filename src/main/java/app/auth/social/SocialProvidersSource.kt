/*
 * Contract for suspending retrieval of the available social login providers.
 */
package app.auth.social

interface SocialProvidersSource {
    suspend fun getSocialProviders(): SocialProvidersResult
}
