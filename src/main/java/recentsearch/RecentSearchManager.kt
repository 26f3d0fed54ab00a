package recentsearch

import app.geocoding.RecentSearch
import recentsearch.entity.RecentSearchEntity

/**
 * The user's recent location searches: listed newest first, saved, deleted and cleaned up.
 */
interface RecentSearchManager {
    suspend fun getRecentSearches(): List<RecentSearch>
    suspend fun getMostRecentSearch(): RecentSearch?
    suspend fun hasUnknownRecentSearches(): Boolean
    suspend fun saveRecentSearch(recentSearch: RecentSearch)
    suspend fun deleteRecentSearch(recentSearch: RecentSearch)
    suspend fun deleteAllRecentSearches()
    suspend fun deleteAllRecentSearchesInCurrentCountry()
    suspend fun deleteUnknownAndLegacyLoqateRecentSearches()
    suspend fun migrateLegacyTakeawaySearchLocations(recentSearchEntities: List<RecentSearchEntity>)
}
