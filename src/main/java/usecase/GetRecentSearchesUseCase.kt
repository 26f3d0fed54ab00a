package usecase

import app.geocoding.RecentSearch
import recentsearch.RecentSearchManager

/**
 * Returns whatever list the manager holds, which may be empty, without changing it.
 */
class GetRecentSearchesUseCase(private val recentSearchManager: RecentSearchManager) {
    suspend fun getRecentSearches(): List<RecentSearch> {
        return recentSearchManager.getRecentSearches()
    }
}
