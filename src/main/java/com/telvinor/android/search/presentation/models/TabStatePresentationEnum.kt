package com.telvinor.android.search.presentation.models

/** What the search screen shows: the restaurants or dishes tab, the recent searches, or no results. */
enum class TabStatePresentationEnum {
    RESTAURANTS,
    DISHES,
    INITIALIZE_RECENT_SEARCHES,
    DISPLAY_NO_RESULTS
}
