/*
 * Removes one recent search by passing it straight to the recent search manager; any failure from
 * the manager reaches the caller.
 */
package usecase

import javax.inject.Inject

import app.geocoding.RecentSearch
import recentsearch.RecentSearchManager

class DeleteRecentSearchUseCase @Inject constructor(private val recentSearchManager: RecentSearchManager) {
    suspend fun delete(recentSearch: RecentSearch) {
        recentSearchManager.deleteRecentSearch(recentSearch)
    }
}
