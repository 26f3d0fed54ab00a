/*
 * Watches the dishes resource and moves the tab state to restaurants whenever the first page of a
 * results update loaded successfully with zero dishes.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.search.model.DishesPageUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.presentation.models.TabStatePresentationEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * If a query returns no dishes, switch immediately to the restaurants tab
 */
internal fun initFlowToSwitchTabToRestaurantWhenNoDishes(
    tabState: MutableStateFlow<TabStatePresentationEnum>,
    dishesResource: StateFlow<SearchResourceState<DishesPageUiModel, *>>,
    viewModelScope: CoroutineScope,
) {
    viewModelScope.launch {
        // A state flow hands its current value to a new collector, so a result that is already
        // empty switches the tab as soon as this starts.
        dishesResource.collect { res ->
            val resPage = (res as? SearchResourceState.PagesUpdate
                )?.pages?.list?.firstOrNull()

            // Only the first page counts; any other page state, or a resource state that is not a
            // pages update, leaves the tab unchanged.
            if (resPage is PageState.Success && resPage.page.dishesCount == 0) {
                tabState.mutable().emit(TabStatePresentationEnum.RESTAURANTS)
            }
        }
    }
}
