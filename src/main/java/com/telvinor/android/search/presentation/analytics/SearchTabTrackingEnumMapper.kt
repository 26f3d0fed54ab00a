package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.domain.analytics.model.SearchTabTrackingEnum
import com.telvinor.android.search.presentation.models.TabStatePresentationEnum

import javax.inject.Inject

class SearchTabTrackingEnumMapper @Inject constructor() {
    fun mapToDomain(tabSelectedState: TabStatePresentationEnum): SearchTabTrackingEnum {
        // This when has no else branch, so adding a tab state fails to compile until it gets a
        // tracking value here. The recent searches and no-results states sit on the restaurants tab.
        return when (tabSelectedState) {
            TabStatePresentationEnum.DISHES -> SearchTabTrackingEnum.DISHES
            TabStatePresentationEnum.RESTAURANTS,
            TabStatePresentationEnum.INITIALIZE_RECENT_SEARCHES,
            TabStatePresentationEnum.DISPLAY_NO_RESULTS -> SearchTabTrackingEnum.RESTAURANTS
        }
    }
}
