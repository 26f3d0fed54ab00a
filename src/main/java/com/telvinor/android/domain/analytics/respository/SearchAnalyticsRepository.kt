/*
 * Declares the analytics events for search: switching tabs, starting and resetting a search,
 * selecting an item, showing a result list, and using the recent-search history.
 * SearchAnalyticsInteractor calls into it and supplies the order mode and zip code itself, so its
 * own callers do not pass them.
 */
package com.telvinor.android.domain.analytics.respository

import com.telvinor.android.domain.analytics.model.SearchItemTrackingModel
import com.telvinor.android.domain.analytics.model.SearchTabTrackingEnum
import com.telvinor.android.domain.analytics.model.SearchType
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum

interface SearchAnalyticsRepository {
    fun trackHasSwitchedSearchTab(searchTab: SearchTabTrackingEnum, searchString: String)
    /**
     * When called through SearchAnalyticsInteractor, deliveryType receives the order mode's name
     * string.
     */
    fun trackHasStartedSearching(deliveryType: String)
    fun trackHasResetSearching(searchString: String, deliveryType: String)
    fun trackSelectItem(
        searchTab: SearchTabTrackingEnum,
        searchString: String,
        itemId: String,
        itemName: String,
        index: Int,
        affiliation: String,
        itemListId: String
    )

    /**
     * The three counts arrive as separate values. Nothing here checks that the available and
     * unavailable counts add up to countsTotal.
     */
    fun trackSearchViewItemList(
        searchString: String,
        countsAvailable: Int,
        countsUnavailable: Int,
        countsTotal: Int,
        objectType: SearchType,
        eventId: String,
        items: List<SearchItemTrackingModel>,
        orderMode: OrderModeDomainEnum,
        zipCode: String
    )

    fun trackHasClickedRecentSearch(searchString: String, position: Int)
    fun trackHasDeletedRecentSearchKeyword(position: Int)
    fun trackHasClearedAllSearchKeywords()
}
