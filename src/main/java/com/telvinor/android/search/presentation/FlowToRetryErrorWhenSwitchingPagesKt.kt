package com.telvinor.android.search.presentation

import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.presentation.models.TabStatePresentationEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * If there was an error loading a page on the first tab and the user moves to the second,
 * we need their last attempt to load the page to start over so the users don't stumble
 * upon an error on page return when not expecting it
 */
internal fun initFlowToRetryErrorWhenSwitchingTabs(
    tabState: Flow<TabStatePresentationEnum>,
    restaurantResource: StateFlow<SearchResourceState<*, *>>,
    dishesResource: StateFlow<SearchResourceState<*, *>>,
    retryRestaurantsPage: MutableSharedFlow<Int>,
    retryDishesPage: MutableSharedFlow<Int>,
    viewModelScope: CoroutineScope,
) {
    // The collector runs until viewModelScope is cancelled, so one call covers every tab switch
    // for the life of the scope.
    viewModelScope.launch {
        // Starts as null so the first emitted tab never counts as a switch and triggers no retry.
        var previousTabState: TabStatePresentationEnum? = null

        tabState.collect {
            when {
                // Only a real change from one tab to the other retries; the same tab emitted twice
                // in a row matches neither branch.
                previousTabState == TabStatePresentationEnum.DISHES &&
                    it == TabStatePresentationEnum.RESTAURANTS -> {

                    // Check if there was an error on the restaurants tab being returned to. if so,
                    // retry loading the latest page
                    (restaurantResource.value as? SearchResourceState.PagesUpdate
                        )?.pages?.list?.lastOrNull()?.also { lastPage ->
                        if (lastPage is PageState.Error) {
                            // Only the last page is checked, so an error on an earlier page with
                            // later pages after it is left alone. The emit suspends the collector
                            // until the shared flow accepts it.
                            retryRestaurantsPage.emit(lastPage.pageNumber)
                        }
                    }
                }
                previousTabState == TabStatePresentationEnum.RESTAURANTS &&
                    it == TabStatePresentationEnum.DISHES -> {
                    // Check if there was an error on the dishes tab being returned to.
                    // if so, retry loading the latest page

                    (dishesResource.value as? SearchResourceState.PagesUpdate
                        )?.pages?.list?.lastOrNull()?.also { lastPage ->
                        if (lastPage is PageState.Error) {
                            retryDishesPage.emit(lastPage.pageNumber)
                        }
                    }
                }
            }
            // Updated after the checks so each branch compares the tab just left with the one just
            // entered.
            previousTabState = it
        }
    }
}
