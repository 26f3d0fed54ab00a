/*
 * Stores one recent search by handing it directly to the recent search manager; errors from the
 * manager reach the caller.
 */
package usecase

import javax.inject.Inject

import app.geocoding.RecentSearch
import recentsearch.RecentSearchManager

class SaveRecentSearchUseCase @Inject constructor(private val recentSearchManager: RecentSearchManager) {
    suspend fun save(recentSearch: RecentSearch) {
        recentSearchManager.saveRecentSearch(recentSearch)
    }
}
