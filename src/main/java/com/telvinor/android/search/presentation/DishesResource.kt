/*
 * Turns the live and debounced search inputs into a stream of dish-search states for the UI. Each
 * new pair of inputs picks one outcome: an empty state, a not-loading state, or a paged search.
 * Because `transformLatest` is used, any paging still running for an older input is cancelled when
 * a new pair arrives. A paged search is driven by the retry and last-visible-position flows. Each
 * page update is mapped to UI models using country, language, order mode and the ETA flag, all
 * read at the time of that update.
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
import com.telvinor.android.domain.search.usecase.GetDishesPage
import com.telvinor.android.search.mapper.DishesPageUiMapper
import com.telvinor.android.search.model.DishesPageUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.paging.DishesPageSource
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
 * Only holds inputs and collaborators, so no work starts until `dishesResourceFlow` is collected.
 */
class DishesResource(
    private val inputSearch: Flow<SearchInput>,
    private val inputSearchDebounced: Flow<SearchInput>,
    private val inputRetryDishesPage: Flow<Int>,
    private val inputLastVisibleDishPosition: Flow<Int>,

    private val getDishesPage: GetDishesPage,
    private val dishPageUiMapper: DishesPageUiMapper,

    private val getCountry: GetCountry,
    private val getLanguage: GetLanguage,
    private val getOrderMode: GetOrderMode,

    private val domainConstants: DomainConstants,
    private val etaRangeEnabled: ETARangeEnabled,
) {
    /**
     * `combine` emits only after both sources have produced a value, and then again whenever
     * either one changes. Debounced inputs that come from a recent-search selection are dropped
     * here, so such a selection reaches this flow only through `inputSearch`.
     */
    val dishesResourceFlow: Flow<SearchResourceState<DishesPageUiModel, CommonError>> =
        combine(
            inputSearch,
            inputSearchDebounced.filterNot { it.fromRecentSearchSelection }
        ) { searchInput, searchInputDebounced ->
            SearchInputsCombined(searchInput, searchInputDebounced)
        }.transformLatest { searchInputsCombined ->
            coroutineScope {
                // Branch order matters: empty text is checked first, so it yields `Empty` even
                // when the input is a recent-search selection.
                when {
                    searchInputsCombined.searchInput.text.isEmpty() -> emit(SearchResourceState.Empty)
                    // Typed text loads only when the debounced input equals the current one and
                    // the text is at least `minimumSearchChar` long. For example, with a minimum
                    // of 3, "pi" gives `NotLoading`, and "pizza" still gives `NotLoading` until
                    // the debounced value catches up. Recent selections skip both checks and load
                    // at once.
                    !searchInputsCombined.searchInput.fromRecentSearchSelection &&
                        (searchInputsCombined.searchInput != searchInputsCombined.searchInputDebounced ||
                            searchInputsCombined.searchInput.text.length < domainConstants.minimumSearchChar) -> emit(SearchResourceState.NotLoading)
                    else ->
                        createPagesFlow(
                            this,
                            inputRetryDishesPage,
                            inputLastVisibleDishPosition,
                            DishesPageSource(
                                getDishesPage,
                                searchInputsCombined.searchInput.text
                            )
                        )
                            .map { pages ->
                                val country = getCountry.execute()
                                // With no country, every page in the update becomes an error
                                // carrying its own page number, so no page is shown with partial
                                // mapping.
                                if (country == null) {
                                    Pages(
                                        pages.list.map { page ->
                                            PageState.Error(
                                                CommonError.Other(Throwable("country is null")),
                                                page.pageNumber
                                            )
                                        }
                                    )
                                } else {
                                    // These use cases run again on every pages update rather than
                                    // once per search. An ETA flag that fails or is missing falls
                                    // back to false.
                                    val language = getLanguage.execute()
                                    val orderMode = getOrderMode.execute()
                                    val isEtaRangeEnabled = etaRangeEnabled.execute()
                                        .successValueOrNull ?: false

                                    // The mapper receives the country code, the country's default
                                    // language code and the current language code. Each mapped
                                    // update is emitted together with the search input that
                                    // produced it.
                                    pages.mapSuccessPages { page ->
                                        dishPageUiMapper.mapToUi(
                                            page,
                                            country.isoCode,
                                            country.defaultLanguage.isoCode,
                                            language.isoCode,
                                            orderMode,
                                            isEtaRangeEnabled
                                        )
                                    }
                                }
                            }
                            .collect { pages ->
                                emit(SearchResourceState.PagesUpdate(pages, searchInputsCombined.searchInput))
                            }
                }
            }
        }
}
