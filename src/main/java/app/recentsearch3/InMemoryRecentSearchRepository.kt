/*
 * Keeps recent searches only in an in-memory list, with the newest first, so the head of the list
 * is the most recent search. The store keeps no country, so clearing the current country's
 * searches clears all of them.
 */
package app.recentsearch3

import app.geocoding.RecentSearch
import app.geocoding.isUnknownType
import recentsearch.RecentSearchManager
import recentsearch.entity.RecentSearchEntity

class InMemoryRecentSearchRepository : RecentSearchManager {

    private val recentSearches = mutableListOf<RecentSearch>()

    override suspend fun deleteAllRecentSearches() {
        recentSearches.clear()
    }

    override suspend fun deleteAllRecentSearchesInCurrentCountry() {
        recentSearches.clear()
    }

    override suspend fun migrateLegacyTakeawaySearchLocations(recentSearchEntities: List<RecentSearchEntity>) {
        // Nothing to persist for the in-memory store
    }

    override suspend fun saveRecentSearch(recentSearch: RecentSearch) {
        // Inserting at index 0 keeps the newest search first, which getMostRecentSearch relies
        // on.
        recentSearches.add(0, recentSearch)
    }

    /**
     * Returns the backing list itself, so later saves and deletes show up through it.
     */
    override suspend fun getRecentSearches(): List<RecentSearch> = recentSearches

    override suspend fun hasUnknownRecentSearches(): Boolean =
        recentSearches.any { it.isUnknownType() }

    override suspend fun deleteRecentSearch(recentSearch: RecentSearch) {
        // Only the first equal entry is removed, so any duplicates stay.
        recentSearches.remove(recentSearch)
    }

    override suspend fun deleteUnknownAndLegacyLoqateRecentSearches() {
        // filter builds a separate list first, so removing from recentSearches does not change the
        // list being iterated.
        recentSearches.filter { it.isUnknownType() }.forEach { recentSearches.remove(it) }
    }

    override suspend fun getMostRecentSearch(): RecentSearch? = recentSearches.firstOrNull()
}
