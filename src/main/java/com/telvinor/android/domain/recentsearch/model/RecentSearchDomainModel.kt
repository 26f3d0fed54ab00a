package com.telvinor.android.domain.recentsearch.model

/** A search the user made, by the text searched for. */
data class RecentSearchDomainModel(val query: String)
