/*
 * Turns raw and debounced search input into restaurant search states for the UI. For each new
 * input pair, the handling of the previous pair is cancelled. Empty text gives Empty. Text that is
 * still waiting on the debounce, or is too short, gives NotLoading. Any other text starts a paged
 * restaurant flow, whose page lists are mapped to UI models with the current country, language,
 * order mode and ETA range flag, and then emitted as PagesUpdate along with the input that
 * produced them.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.commonkotlin.paging.Pages
import com.telvinor.android.commonkotlin.paging.createPagesFlow
import com.telvinor.android.commonkotlin.paging.mapSuccessPages
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.ordermode.usecase.GetOrderMode
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage
import com.telvinor.android.search.mapper.SearchRestaurantsPageUiMapper
import com.telvinor.android.search.model.RestaurantPageUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.paging.RestaurantPageSource
import com.telvinor.android.search.presentation.models.SearchInput
import com.telvinor.android.search.presentation.models.SearchInputsCombined
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Callers supply every input as a flow, and nothing is loaded until restaurantsResourceFlow is
 * collected.
 */
class RestaurantResource(
    private val inputSearch: Flow<SearchInput>,
    private val inputSearchDebounced: Flow<SearchInput>,
    private val inputRetryRestaurantPage: Flow<Int>,
    private val inputLastVisibleRestaurantPosition: Flow<Int>,
    private val getRestaurantsPage: GetRestaurantsPage,
    private val searchRestaurantsPageUiMapper: SearchRestaurantsPageUiMapper,
    private val getCountry: GetCountry,
    private val getLanguage: GetLanguage,
    private val getOrderMode: GetOrderMode,
    private val domainConstants: DomainConstants,
    private val etaRangeEnabled: ETARangeEnabled,
) {

    /**
     * combine emits nothing until both inputs have produced a value. Debounced inputs from a
     * recent search selection are dropped, so such a selection reaches this point only through
     * inputSearch.
     */
    val restaurantsResourceFlow: Flow<SearchResourceState<RestaurantPageUiModel, CommonError>> = combine(
        inputSearch,
        inputSearchDebounced.filterNot { it.fromRecentSearchSelection },
    ) { searchInput, searchInputDebounced ->
        SearchInputsCombined(searchInput, searchInputDebounced)
    }.transformLatest { inputs ->
        coroutineScope {
            val searchInput = inputs.searchInput
            when {
                // This check comes first, so empty text gives Empty even when it comes from a
                // recent search selection.
                searchInput.text.isEmpty() -> emit(SearchResourceState.Empty)

                // Check if search requires a debounce
                !searchInput.fromRecentSearchSelection &&
                    (searchInput != inputs.searchInputDebounced ||
                        searchInput.text.length < domainConstants.minimumSearchChar) ->
                    emit(SearchResourceState.NotLoading)

                // Start a stream of restaurants data
                else -> {
                    // A new page source is built for each accepted text. transformLatest cancels
                    // this whole branch when a newer input pair arrives, including the page flow
                    // started in this coroutineScope.
                    val source = RestaurantPageSource(getRestaurantsPage, searchInput.text)
                    val restaurantPages = createPagesFlow(
                        this,
                        inputRetryRestaurantPage,
                        inputLastVisibleRestaurantPosition,
                        source
                    )
                    // Country, language, order mode and the ETA flag are read again for every page
                    // list, so each emission uses current values.
                    restaurantPages.map { pages ->
                        val country = getCountry.execute() ?: return@map Pages(pages.list.map {
                            // Without a country no page can be mapped, so every page, whatever its
                            // state, becomes an Error that keeps its page number.
                            PageState.Error(CommonError.Other(Throwable("country is null")), it.pageNumber)
                        })
                        val language = getLanguage.execute()
                        val orderMode = getOrderMode.execute()
                        // A failed or missing ETA flag result counts as disabled.
                        val isEtaRangeEnabled = etaRangeEnabled.execute().successValueOrNull ?: false
                        pages.mapSuccessPages { page ->
                            searchRestaurantsPageUiMapper.mapToUi(
                                page = page,
                                countryCode = country.isoCode,
                                countryDefaultLanguageIso = country.defaultLanguage.isoCode,
                                languageIso = language.isoCode,
                                orderMode = orderMode,
                                etaRangeEnabled = isEtaRangeEnabled
                            )
                        }
                    }.collect { emit(SearchResourceState.PagesUpdate(it, inputs.searchInput)) }
                }
            }
        }
    }
}
