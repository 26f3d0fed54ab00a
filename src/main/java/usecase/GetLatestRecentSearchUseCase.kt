package usecase

import app.geocoding.RecentSearch
import recentsearch.RecentSearchManager

/**
 * Returns null when the manager has no latest recent search to give.
 */
class GetLatestRecentSearchUseCase(private val recentSearchManager: RecentSearchManager) {
    suspend fun getLatestRecentSearch(): RecentSearch? {
        return recentSearchManager.getMostRecentSearch()
    }
}
