/*
 * Turns the paged dish search state into Epoxy rows. Setting dishesResource schedules a rebuild,
 * and buildModels reads the latest PagesUpdate. It renders the first page as skeletons, an error,
 * an empty state or dishes, then appends later pages. Row callbacks report dish taps with the
 * search text and position, page retries by page number, and navigation requests from the empty
 * states.
 */
package com.telvinor.android.search.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.telvinor.android.common.TextProvider
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.search.epoxy.models.DishEpoxyModel
import com.telvinor.android.search.epoxy.models.DishSkeletonEpoxyModel
import com.telvinor.android.search.epoxy.models.NoDishesEpoxyModel
import com.telvinor.android.search.epoxy.models.NoSearchResultsEpoxyModel
import com.telvinor.android.search.epoxy.models.PageLoadingEpoxyModel
import com.telvinor.android.search.epoxy.models.PaginationErrorEpoxyModel
import com.telvinor.android.search.epoxy.models.UnknownErrorEpoxyModel
import com.telvinor.android.search.epoxy.models.UserOfflineEpoxyModel
import com.telvinor.android.search.model.DishUiModel
import com.telvinor.android.search.model.DishesPageUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.ui.widget.NoHashCallback
import kotlin.properties.Delegates

class DishesEpoxyController(
    private val onDishClick: (DishUiModel, String, Int) -> Unit,
    private val onRefreshPage: (Int) -> Unit,
    private val onGoToRestaurants: () -> Unit,
    private val onGoBackToRestaurantList: () -> Unit
) : EpoxyController() {

    var dishesResource: SearchResourceState<DishesPageUiModel, CommonError>? by Delegates.observable(
        null
    ) { _, oldValue, newValue ->
        // Rebuild only for a changed state that is not NotLoading
        if (newValue != null &&
            newValue != oldValue &&
            newValue !is SearchResourceState.NotLoading
        ) {
            requestModelBuild()
        }
    }

    /**
     * Any state other than PagesUpdate, or a PagesUpdate with no pages, adds no models, so the
     * list is emptied.
     */
    override fun buildModels() {
        val pagesUpdate =
            (dishesResource as? SearchResourceState.PagesUpdate<DishesPageUiModel, CommonError>)
                ?: return
        val firstPage = pagesUpdate.pages.list.firstOrNull() ?: return
        buildFirstPage(firstPage, pagesUpdate)
        // Later pages appear only under a successful first page; while the first page loads or has
        // failed, only its skeletons or its error row are shown.
        if (firstPage !is PageState.Success) return
        buildOtherPages(pagesUpdate)
    }

    private fun buildFirstPage(
        firstPage: PageState<DishesPageUiModel, CommonError>,
        pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel, CommonError>
    ) {
        when (firstPage) {
            is PageState.Loading -> buildLoadingState()
            is PageState.Error -> buildFailedRefreshing(firstPage)
            is PageState.Success -> {
                // Example: restaurantCount null and dishesCount 0 sum to 0, giving the no-results
                // row; restaurantCount 4 with dishesCount 0 gives the no-dishes row that points to
                // restaurants; dishesCount 3 renders the dishes.
                when {
                    (firstPage.page.restaurantCount ?: 0) + firstPage.page.dishesCount == 0 -> buildNoSearchResults(
                        pagesUpdate
                    )
                    firstPage.page.dishesCount == 0 -> buildNoDishesState(pagesUpdate)
                    else -> buildSuccessPage(firstPage, pagesUpdate)
                }
            }
        }
    }

    private fun buildOtherPages(pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel, CommonError>) {
        // Each later page adds its dishes, a loading row or an error row in list order, so a
        // failed page's row sits between the pages around it.
        pagesUpdate.pages.list.drop(1).forEach { pageState ->
            when (pageState) {
                is PageState.Success -> buildSuccessPage(pageState, pagesUpdate)
                is PageState.Loading -> buildNextPageLoadingIndicator()
                is PageState.Error -> buildErrorLoadingNextPage(pageState)
            }
        }
    }

    private fun buildLoadingState() {
        // Adds the one shared skeleton model skeletonCount times while the first page loads.
        repeat(skeletonCount) {
            dishSkeletonEpoxyModel.addTo(this)
        }
    }

    private val dishSkeletonEpoxyModel = DishSkeletonEpoxyModel().id("skeleton")

    private fun buildNextPageLoadingIndicator() {
        pageLoadingEpoxyModel.addTo(this)
    }

    private val pageLoadingEpoxyModel =
        PageLoadingEpoxyModel().id("page_is_loading")

    private fun buildSuccessPage(
        pageState: PageState.Success<DishesPageUiModel>,
        pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel, CommonError>
    ) {
        // The index passed to onDishClick counts from zero within this page, not across the whole
        // list. The row id joins the dish id with the restaurant id.
        pageState.page.dishes.forEachIndexed { index, it ->
            DishEpoxyModel(it, NoHashCallback { onDishClick(it, pagesUpdate.search.text, index) })
                .id("${it.id}${it.restaurantId}")
                .addTo(this)
        }
    }

    private fun buildErrorLoadingNextPage(pageState: PageState<DishesPageUiModel, CommonError>) {
        // The message is the localized pagination error text with its $searchtype placeholder
        // replaced by the localized word for dishes. Retrying asks for this page's number again.
        PaginationErrorEpoxyModel(
            TextProvider.get(
                pageName = "search",
                sectionName = "pagination",
                stringName = "error_message"
            )
                .replace(
                    "\$searchtype",
                    TextProvider.get(pageName = "search", sectionName = "pagination", stringName = "dishes")
                ),
            NoHashCallback { onRefreshPage(pageState.pageNumber) }
        )
            .id("error_loading_next_page").addTo(this)
    }

    private fun buildNoSearchResults(pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel, CommonError>) {
        val searchText = pagesUpdate.search.text

        NoSearchResultsEpoxyModel(searchText, NoHashCallback(onGoBackToRestaurantList))
            .id("no_search_results").addTo(this)
    }

    private fun buildNoDishesState(pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel, CommonError>) {
        NoDishesEpoxyModel(pagesUpdate.search.text, NoHashCallback(onGoToRestaurants))
            .id("no_dishes").addTo(this)
    }

    private fun buildFailedRefreshing(pageState: PageState.Error<CommonError>) {
        // A failed first page maps connection errors to the offline row and other errors to a
        // generic error row. Both retry from page 1, and they share one id because only one of
        // them is built per pass.
        when (pageState.error) {
            is CommonError.ConnectionError ->
                UserOfflineEpoxyModel(NoHashCallback { onRefreshPage(1) })
                    .id("failed_refreshing").addTo(this)
            is CommonError.Other ->
                UnknownErrorEpoxyModel(NoHashCallback { onRefreshPage(1) })
                    .id("failed_refreshing").addTo(this)
        }
    }

    private companion object {
        /**
         * Number of skeleton rows shown while the first page loads.
         */
        const val skeletonCount = 20
    }
}
