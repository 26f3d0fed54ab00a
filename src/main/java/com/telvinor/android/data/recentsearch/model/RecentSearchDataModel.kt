package com.telvinor.android.data.recentsearch.model

/** One stored search: the text the user searched for. */
data class RecentSearchDataModel(val query: String)
