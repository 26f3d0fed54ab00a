/*
 * Builds the list shown before a search is run. With no recent searches it shows a single
 * onboarding row. Otherwise it shows a title with a clear-all action, followed by one row per
 * recent search; each row reports taps and long presses with its own entry.
 */
package com.telvinor.android.search.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.telvinor.android.search.epoxy.models.OnboardingEpoxyModel
import com.telvinor.android.search.epoxy.models.RecentSearchEpoxyModel
import com.telvinor.android.search.epoxy.models.RecentSearchTitleEpoxyModel
import com.telvinor.android.search.model.RecentSearchUiModel
import com.telvinor.android.ui.widget.NoHashCallback
import kotlin.properties.Delegates

class EmptyStateEpoxyController(
    private val onRecentSearchClicked: (recentSearchUiModel: RecentSearchUiModel) -> Unit,
    private val onClearRecentSearches: () -> Unit,
    private val onRecentSearchLongPress: (recentSearchUiModel: RecentSearchUiModel) -> Unit
) : EpoxyController() {

    /**
     * Every assignment triggers a rebuild, even with an equal list, because the observer does not
     * compare the old and new values.
     */
    var uiRecentSearches: List<RecentSearchUiModel> by Delegates.observable(emptyList()) { _, _, _ ->
        requestModelBuild()
    }

    override fun buildModels() {
        // Each recent-search row is keyed by its text.
        if (uiRecentSearches.isEmpty()) searchOnboardingEpoxyModel.addTo(this) else {
            // Add some title
            RecentSearchTitleEpoxyModel(NoHashCallback(onClearRecentSearches))
                .id("recent_searches_title")
                .addTo(this)

            // Add items
            uiRecentSearches.forEach { recentSearch ->
                RecentSearchEpoxyModel(
                    recentSearchUiModel = recentSearch,
                    onClick = NoHashCallback { onRecentSearchClicked(recentSearch) },
                    onLongPress = NoHashCallback { onRecentSearchLongPress(recentSearch) }
                )
                    .id(recentSearch.text)
                    .addTo(this)
            }
        }
    }

    /**
     * Reused across builds with a fixed id.
     */
    private val searchOnboardingEpoxyModel = OnboardingEpoxyModel().id("onboarding")
}
