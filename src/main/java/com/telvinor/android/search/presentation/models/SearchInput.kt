package com.telvinor.android.search.presentation.models

/** A search text as typed, or as picked from the recent searches. */
data class SearchInput(
    val text: String,
    val fromRecentSearchSelection: Boolean = false
)

/** The latest search input next to its debounced value. */
data class SearchInputsCombined(
    val searchInput: SearchInput,
    val searchInputDebounced: SearchInput
)
