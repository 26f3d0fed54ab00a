package com.telvinor.android.data.recentsearch.datasource.parameters

import com.telvinor.android.data.recentsearch.model.RecentSearchDataModel

/** The search to store, and how many of the latest searches are kept. */
data class AddRecentSearchDataParameters(
    val recentSearch: RecentSearchDataModel,
    val maxRecentSearchEntries: Int,
)
