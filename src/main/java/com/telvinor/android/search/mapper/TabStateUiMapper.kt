package com.telvinor.android.search.mapper

import com.telvinor.android.search.presentation.models.TabStatePresentationEnum
import com.telvinor.android.ui.widget.SearchTabLayout.SearchTabState
import javax.inject.Inject

/**
 * Maps the search screen's state to the selected tab and back. Only the dishes state selects the
 * dishes tab; the recent searches and no-results states leave the restaurants tab selected.
 */
class TabStateUiMapper @Inject constructor() {

    fun mapToUi(state: TabStatePresentationEnum): SearchTabState = when (state) {
        TabStatePresentationEnum.DISHES -> SearchTabState.DISHES
        else -> SearchTabState.RESTAURANTS
    }

    fun mapToPresentation(tabState: SearchTabState): TabStatePresentationEnum = when (tabState) {
        SearchTabState.RESTAURANTS -> TabStatePresentationEnum.RESTAURANTS
        SearchTabState.DISHES -> TabStatePresentationEnum.DISHES
    }
}
