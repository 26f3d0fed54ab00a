/*
 * Serp action carrying a search query plus deeplink and onboarding origin flags.
 */
package app.events2

data class SearchRestaurantsEvent(
    val searchQuery: SearchQuery,
    val fromDeeplink: Boolean,
    val fromOnboarding: Boolean
) : SerpAction()
