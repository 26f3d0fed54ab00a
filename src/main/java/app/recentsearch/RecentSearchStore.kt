/*
 * Declares a store of recent-search entities that can read, save, delete and trim them; every
 * operation suspends, so callers must run inside a coroutine.
 */
package app.recentsearch

import recentsearch.entity.RecentSearchEntity

interface RecentSearchStore {

    suspend fun getRecentSearches(): List<RecentSearchEntity>

    suspend fun deleteRecentSearch(recentSearch: RecentSearchEntity)

    suspend fun deleteRecentSearchesByType(addressType: String)

    suspend fun saveRecentSearch(recentSearch: RecentSearchEntity)

    suspend fun saveRecentSearches(recentSearch: Array<RecentSearchEntity>)

    suspend fun trimRecentSearches(amount: Int)
}
