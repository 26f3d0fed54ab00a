package com.telvinor.android.domain.recentsearch.repository

import com.telvinor.android.domain.recentsearch.model.RecentSearchDomainModel
import kotlinx.coroutines.flow.Flow

/** The recent searches, oldest first, as they change. */
interface RecentSearchRepository {
    fun get(): Flow<List<RecentSearchDomainModel>>
    /** Adds [query] as the newest search, keeping at most [maxEntries]. */
    suspend fun add(query: String, maxEntries: Int)
    suspend fun remove(query: String)
    suspend fun clear()
}
