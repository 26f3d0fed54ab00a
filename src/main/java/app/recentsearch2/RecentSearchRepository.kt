package app.recentsearch2

import app.recentsearch.RecentSearchStore
import recentsearch.entity.RecentSearchEntity

/**
 * Thin pass-through over RecentSearchStore; each method forwards one call and adds no caching,
 * validation or threading of its own.
 */
class RecentSearchRepository(private val recentSearchDao: RecentSearchStore) {

    suspend fun getRecentSearches(): List<RecentSearchEntity> =
        recentSearchDao.getRecentSearches()

    suspend fun saveRecentSearch(recentSearch: RecentSearchEntity) {
        recentSearchDao.insertRecentSearch(recentSearch)
    }

    /**
     * This forwards to the store's saveRecentSearch, not a delete call, so the entity is stored
     * rather than removed.
     */
    suspend fun deleteRecentSearch(recentSearch: RecentSearchEntity) {
        recentSearchDao.saveRecentSearch(recentSearch)
    }

    suspend fun deleteRecentSearchesByType(type: String) {
        recentSearchDao.deleteRecentSearchesByType(type)
    }

    suspend fun saveRecentSearches(recentSearches: List<RecentSearchEntity>) {
        // The list is spread into a vararg array; an empty list passes zero entities.
        recentSearchDao.saveRecentSearches(*recentSearches.toTypedArray())
    }

    suspend fun trimRecentSearches(recentSearchesMaxNum: Int) {
        recentSearchDao.trimRecentSearches(recentSearchesMaxNum)
    }

}
