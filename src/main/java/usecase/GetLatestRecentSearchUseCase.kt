/*
 * Returns the most recent stored search, or null, straight from the recent search manager; errors
 * reach the caller.
 */
package usecase

import javax.inject.Inject
import app.geocoding.RecentSearch
import recentsearch.RecentSearchManager

class GetLatestRecentSearchUseCase @Inject constructor(private val recentSearchManager: RecentSearchManager) {
    suspend fun getLatestRecentSearch(): RecentSearch? {
        return recentSearchManager.getMostRecentSearch()
    }
}
