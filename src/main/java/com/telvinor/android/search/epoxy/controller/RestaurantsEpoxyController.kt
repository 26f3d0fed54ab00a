/*
 * Turns a paged restaurant search result and a set of favorite ids into the Epoxy model list for
 * the results screen. Assigning `restaurantsResource` or `favorites` requests a model build.
 * `buildModels` renders only a `PagesUpdate`: the first page's state becomes skeletons, an error
 * screen, an empty state or restaurant rows. Only when the first page succeeded are the remaining
 * pages appended, each as rows, a loading indicator or a retry row. Every click or retry goes back
 * through the constructor callbacks, wrapped in `NoHashCallback`.
 */
package com.telvinor.android.search.epoxy.controller

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.search.epoxy.models.NoRestaurantsEpoxyModel
import com.telvinor.android.search.epoxy.models.NoSearchResultsEpoxyModel
import com.telvinor.android.search.epoxy.models.PageLoadingEpoxyModel
import com.telvinor.android.search.epoxy.models.PaginationErrorEpoxyModel
import com.telvinor.android.search.epoxy.models.RestaurantEpoxyModel
import com.telvinor.android.search.epoxy.models.RestaurantSkeletonEpoxyModel
import com.telvinor.android.search.epoxy.models.UnknownErrorEpoxyModel
import com.telvinor.android.search.epoxy.models.UserOfflineEpoxyModel
import com.telvinor.android.search.model.RestaurantPageUiModel
import com.telvinor.android.search.model.RestaurantUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.model.SearchResourceState.PagesUpdate
import com.telvinor.android.ui.widget.NoHashCallback
import kotlin.properties.Delegates

class RestaurantsEpoxyController(
    private val onRestaurantClicked: (RestaurantUiModel, searchQuery: String, position: Int) -> Unit,
    private val onRefreshPage: (pageNumber: Int) -> Unit,
    private val onGoToDishes: () -> Unit,
    private val onGoBackToRestaurantList: () -> Unit
) : EpoxyController() {

    companion object {
        private const val favoritesBuildDelay = 100
        private const val skeletonCount = 20
    }

    /**
     * Rebuilds only when the value really changes to something non-null that is not `NotLoading`,
     * so assigning null or `NotLoading` leaves the current models on screen.
     */
    var restaurantsResource: SearchResourceState<RestaurantPageUiModel, CommonError>? by Delegates.observable(null) { _, oldValue, newValue ->
        if (newValue != oldValue && newValue != null && newValue !is SearchResourceState.NotLoading) {
            requestModelBuild()
        }
    }

    /**
     * Favorites are read only while rows are built, so a changed set needs a rebuild; the delayed
     * build (favoritesBuildDelay, in milliseconds) lets rapid successive changes share one
     * rebuild.
     */
    var favorites: Set<String> by Delegates.observable(setOf()) { _, oldValue, newValue ->
        if (newValue != oldValue) {
            requestDelayedModelBuild(favoritesBuildDelay)
        }
    }

    /**
     * These two fixed-id models are created once and added again on every build instead of being
     * recreated.
     */
    private val restaurantSkeletonEpoxyModel: EpoxyModel<View> = RestaurantSkeletonEpoxyModel().id("skeleton")
    private val pageLoadingEpoxyModel: EpoxyModel<View> = PageLoadingEpoxyModel().id("page_is_loading")

    override fun buildModels() {
        // Any non-`PagesUpdate` state, or a `PagesUpdate` with an empty page list, produces no
        // models at all.
        val pagesUpdate = restaurantsResource as? PagesUpdate ?: return
        val firstPage = pagesUpdate.pages.list.firstOrNull() ?: return

        buildFirstPage(firstPage, pagesUpdate)
        // Later pages are appended only after a successful first page; if page 1 is loading or
        // failed, pages 2 and onward are not shown.
        if (firstPage !is PageState.Success) return

        buildOtherPages(pagesUpdate)
    }

    private fun buildFirstPage(
        firstPage: PageState<RestaurantPageUiModel, CommonError>,
        pagesUpdate: PagesUpdate<RestaurantPageUiModel, CommonError>
    ) {
        when (firstPage) {
            is PageState.Loading -> buildLoadingState()
            is PageState.Error -> buildFailedRefreshing(firstPage)
            is PageState.Success -> when {
                (firstPage.page.restaurantCount + (firstPage.page.dishesCount ?: 0)) == 0 -> {
                    buildNoSearchResults(pagesUpdate)
                }
                firstPage.page.restaurantCount == 0 -> {
                    buildNoRestaurantsState(pagesUpdate)
                }
                else -> {
                    buildSuccessPage(firstPage, pagesUpdate)
                }
            }
        }
    }

    private fun buildOtherPages(pagesUpdate: PagesUpdate<RestaurantPageUiModel, CommonError>) {
        // Pages are emitted in list order, so a loading or error row appears wherever that page
        // sits in the list.
        pagesUpdate.pages.list.drop(1).forEach { pageState ->
            when (pageState) {
                is PageState.Success -> {
                    buildSuccessPage(pageState, pagesUpdate)
                }
                is PageState.Loading -> {
                    buildNextPageLoadingIndicator()
                }
                is PageState.Error -> {
                    buildErrorLoadingNextPage(pageState)
                }
            }
        }
    }

    private fun buildLoadingState() {
        repeat(skeletonCount) {
            restaurantSkeletonEpoxyModel.addTo(this)
        }
    }

    private fun buildSuccessPage(
        pageState: PageState.Success<RestaurantPageUiModel>,
        pagesUpdate: PagesUpdate<RestaurantPageUiModel, CommonError>
    ) {
        // The index counts within this page only, so the first restaurant on page 2 reports
        // position 0 to `onRestaurantClicked`.
        pageState.page.restaurants.forEachIndexed { index, restaurant ->
            RestaurantEpoxyModel(
                restaurant = restaurant,
                isFavorite = favorites.contains(restaurant.id),
                onClick = NoHashCallback {
                    onRestaurantClicked(restaurant, pagesUpdate.search.text, index)
                }
            ).id(restaurant.id)
                .addTo(this)
        }
    }

    private fun buildNextPageLoadingIndicator() {
        pageLoadingEpoxyModel.addTo(this)
    }

    private fun buildErrorLoadingNextPage(pageState: PageState<RestaurantPageUiModel, CommonError>) {
        // The message replaces the literal `$searchtype` placeholder with the localized word for
        // restaurants, and retry reloads this page's number.
        PaginationErrorEpoxyModel(
            errorText = TextProvider.get("search", "pagination", "error_message").replace(
                "\$searchtype",
                TextProvider.get("search", "pagination", "restaurants")
            ),

            onRetry = NoHashCallback {
                onRefreshPage(pageState.pageNumber)
            }
        ).id("error_loading_next_page").addTo(this)
    }

    private fun buildNoSearchResults(pagesUpdate: PagesUpdate<RestaurantPageUiModel, CommonError>) {
        NoSearchResultsEpoxyModel(
            pagesUpdate.search.text, NoHashCallback(onGoBackToRestaurantList)
        )
            .id("no_search_results")
            .addTo(this)
    }

    private fun buildNoRestaurantsState(pagesUpdate: PagesUpdate<RestaurantPageUiModel, CommonError>) {
        NoRestaurantsEpoxyModel(
            pagesUpdate.search.text, NoHashCallback(onGoToDishes)
        )
            .id("no_restaurants")
            .addTo(this)
    }

    private fun buildFailedRefreshing(pageState: PageState.Error<CommonError>) {
        // Both error kinds use the id "failed_refreshing" and retry page 1, because only the first
        // page reaches this screen.
        when (pageState.error) {
            is CommonError.ConnectionError -> {
                UserOfflineEpoxyModel(NoHashCallback {
                    onRefreshPage(1)
                })
                    .id("failed_refreshing")
                    .addTo(this)
            }
            is CommonError.Other -> {
                UnknownErrorEpoxyModel(NoHashCallback {
                    onRefreshPage(1)
                })
                    .id("failed_refreshing")
                    .addTo(this)
            }
        }
    }
}
