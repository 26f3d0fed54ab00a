/*
 * Moves favorites from the legacy save file into `FavoriteRepository` on the IO dispatcher.
 * `startMigration` launches one coroutine that reads the legacy map and drops entries that lack
 * both a postcode and coordinates. It converts the rest with `toNew`, adds them in a single call,
 * and only then deletes the legacy file. If reading, filtering or adding throws, the error is
 * logged and the file is kept.
 */
package com.telvinor.android.database

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.data.Favorite
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.config.country.internalCountryCodeIsPolygonOnly
import com.telvinor.android.repositories.favorite.FavoriteRepository

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MigrationFavorite @Inject constructor(
    private val dispatchers: CoroutineContextProvider,
    private val favoriteRepository: FavoriteRepository,
    private val legacyFavoriteRepository: LegacyFavoriteRepository
) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = dispatchers.io

    fun startMigration() {
        launch(dispatchers.io) {
            var favorites: HashMap<String, Favorite> = hashMapOf()
            try {
                favorites = legacyFavoriteRepository.getFavorites()
                // Removal goes through the iterator, so the map changes in place and dropped
                // entries are absent from `values` below.
                removeInvalidFavorites(favorites.iterator())
                if (favorites.isNotEmpty()) {
                    val newFavorites = favorites.values.map { it.toNew() }
                    favoriteRepository.addAll(newFavorites)
                }
            } catch (t: Throwable) {
                TakeawayLog.log(t)
                // Returning here skips the delete below, so the legacy file is kept when the
                // migration fails.
                return@launch
            }

            try {
                legacyFavoriteRepository.delete()
            } catch (t: Throwable) {
                // A failed delete is only logged; favorites already added stay in the repository.
                TakeawayLog.log(t)
            }
        }
    }

    private fun removeInvalidFavorites(favoritesMap: MutableIterator<MutableMap.MutableEntry<String, Favorite>>) {
        while (favoritesMap.hasNext()) {
            val favorite = favoritesMap.next().value
            // An entry is dropped only when its country is polygon-only and both coordinates are
            // exactly 0.0. With latitude 0.0 and longitude 4.9 it is kept, and entries for other
            // countries are always kept.
            if (internalCountryCodeIsPolygonOnly(favorite.country) &&
                (favorite.latitude == 0.0) &&
                (favorite.longitude == 0.0)
            ) {
                favoritesMap.remove()
            }
        }
    }
}
