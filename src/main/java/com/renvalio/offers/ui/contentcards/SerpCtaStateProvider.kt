/*
 * Decides whether an empty view offers a call to action for a search results page, combining the
 * latest recent search with a feature flag into a sealed state.
 */
package com.renvalio.offers.ui.contentcards

import app.feature2.EmptyViewWithSerpCtaFeature
import app.checkout.functions.NullaryLambda
import app.geocoding.RecentSearch

class SerpCtaStateProvider(
    private val emptyViewWithSerpCtaFeature: EmptyViewWithSerpCtaFeature,
    private val getRecentSearchUseCase: NullaryLambda<RecentSearch?>
) {

    /**
     * The recent search is fetched on every call, even when the flag is off; only a non-null
     * search with the flag enabled yields WithSerpCta.
     */
    fun resolveState(): SerpCtaState {
        val recentSearch = getRecentSearchUseCase()
        return if (recentSearch != null && emptyViewWithSerpCtaFeature.isEnabled()) {
            SerpCtaState.WithSerpCta(recentSearch)
        } else {
            SerpCtaState.NoSerpCta
        }
    }

    sealed class SerpCtaState {
        object NoSerpCta : SerpCtaState()

        data class WithSerpCta(
            val recentSearch: RecentSearch
        ) : SerpCtaState()
    }
}
