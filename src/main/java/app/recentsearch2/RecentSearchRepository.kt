/*
 * Forwards each recent-search operation unchanged to the injected RecentSearchStore. Callers use
 * this class instead of the store, and every method suspends, so calls must come from a coroutine.
 */
package app.recentsearch2

import app.recentsearch.RecentSearchStore
import recentsearch.entity.RecentSearchEntity

class RecentSearchRepository(private val recentSearchDao: RecentSearchStore) {

    suspend fun getRecentSearches(): List<RecentSearchEntity> =
        recentSearchDao.getRecentSearches()

    suspend fun saveRecentSearch(recentSearch: RecentSearchEntity) {
        recentSearchDao.saveRecentSearch(recentSearch)
    }

    suspend fun deleteRecentSearch(recentSearch: RecentSearchEntity) {
        recentSearchDao.deleteRecentSearch(recentSearch)
    }

    suspend fun deleteRecentSearchesByType(type: String) {
        recentSearchDao.deleteRecentSearchesByType(type)
    }

    suspend fun saveRecentSearches(recentSearches: List<RecentSearchEntity>) {
        // The store takes an array, so the list is converted with toTypedArray before the call.
        recentSearchDao.saveRecentSearches(recentSearches.toTypedArray())
    }

    suspend fun trimRecentSearches(recentSearchesMaxNum: Int) {
        recentSearchDao.trimRecentSearches(recentSearchesMaxNum)
    }

}
