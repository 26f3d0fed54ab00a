/*
 * Wraps SearchAnalyticsRepository so callers can report search events without supplying context
 * the app already holds. Most methods forward their arguments unchanged. The start, reset and
 * result-list events first read the current order mode from OrderModeAndOrderFlowRepository, and
 * the result-list event also reads the selected location's postcode. These reads happen on every
 * call, so each event carries the order mode and location in effect when it is tracked, not when
 * the search began.
 */
package com.telvinor.android.domain.analytics.usecase

import com.telvinor.android.domain.analytics.model.SearchItemTrackingModel
import com.telvinor.android.domain.analytics.model.SearchTabTrackingEnum
import com.telvinor.android.domain.analytics.model.SearchType
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository

import javax.inject.Inject

class SearchAnalyticsInteractor @Inject constructor(
    private val searchAnalyticsRepository: SearchAnalyticsRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val selectedLocationRepository: SelectedLocationRepository
) {
    fun trackHasSwitchedSearchTab(tabState: SearchTabTrackingEnum, searchString: String) {
        searchAnalyticsRepository.trackHasSwitchedSearchTab(tabState, searchString)
    }

    /**
     * Sends the order mode's name string as the delivery-type argument, so the repository receives
     * that text rather than the typed value.
     */
    fun trackHasStartedSearching() {
        val orderModeName = orderModeAndOrderFlowRepository.getOrderModeDomainEnum().name
        searchAnalyticsRepository.trackHasStartedSearching(orderModeName)
    }

    /**
     * Uses the same order-mode lookup as trackHasStartedSearching, so a reset is tagged with the
     * mode in effect at the time of the reset.
     */
    fun trackHasResetSearching(searchString: String) {
        val orderModeName = orderModeAndOrderFlowRepository.getOrderModeDomainEnum().name
        searchAnalyticsRepository.trackHasResetSearching(searchString, orderModeName)
    }

    /**
     * Only renames tabState to searchTab. The named arguments keep the five String parameters from
     * being passed in the wrong order.
     */
    fun trackSelectItem(
        tabState: SearchTabTrackingEnum,
        searchString: String,
        itemId: String,
        itemName: String,
        index: Int,
        affiliation: String,
        itemListId: String
    ) {
        searchAnalyticsRepository.trackSelectItem(
            searchTab = tabState,
            searchString = searchString,
            itemId = itemId,
            itemName = itemName,
            index = index,
            affiliation = affiliation,
            itemListId = itemListId
        )
    }

    /**
     * Unlike the start and reset events, this passes the order mode as its typed value rather than
     * its name, and it adds the postcode as the zip code.
     */
    fun trackViewItemList(
        searchString: String,
        countsAvailable: Int,
        countsUnavailable: Int,
        countsTotal: Int,
        objectType: SearchType,
        eventId: String,
        items: List<SearchItemTrackingModel>
    ) {
        val orderModeEnum = orderModeAndOrderFlowRepository.getOrderModeDomainEnum()

        // falls back to an empty zip code when no location or postcode is selected
        val postcode = selectedLocationRepository.getSelectedLocation()?.postcode ?: ""

        searchAnalyticsRepository.trackSearchViewItemList(
            searchString = searchString,
            countsAvailable = countsAvailable,
            countsUnavailable = countsUnavailable,
            countsTotal = countsTotal,
            objectType = objectType,
            eventId = eventId,
            items = items,
            orderMode = orderModeEnum,
            zipCode = postcode
        )
    }

    /**
     * This and the two recent-search methods below forward their arguments unchanged, and position
     * is passed on without any check of its range.
     */
    fun trackHasClickedRecentSearch(searchString: String, position: Int) {
        searchAnalyticsRepository.trackHasClickedRecentSearch(searchString, position)
    }

    fun trackHasDeletedRecentSearchKeyword(position: Int) {
        searchAnalyticsRepository.trackHasDeletedRecentSearchKeyword(position)
    }

    fun trackHasClearedAllSearchKeywords() {
        searchAnalyticsRepository.trackHasClearedAllSearchKeywords()
    }
}
