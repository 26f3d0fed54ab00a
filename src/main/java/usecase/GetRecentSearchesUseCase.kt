/*
 * Returns the full list of recent searches straight from the recent search manager, in the order
 * it provides them.
 */
package usecase

import javax.inject.Inject

import app.geocoding.RecentSearch
import recentsearch.RecentSearchManager

class GetRecentSearchesUseCase @Inject constructor(private val recentSearchManager: RecentSearchManager) {
    suspend fun getRecentSearches(): List<RecentSearch> {
        return recentSearchManager.getRecentSearches()
    }
}
