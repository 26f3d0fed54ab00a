/*
 * Validates and updates stored favorites through blocking `FavoriteRepository` calls. For each
 * country, `migrateFavoritesPostcode` splits the favorites with `validate` and removes the invalid
 * ones. It shortens valid postcodes to the part the country's parent postcode regex matches, saves
 * every valid favorite, and returns all valid favorites across the countries.
 * `migrateFavoriteDeliveryArea` attaches a delivery area to one favorite that has none and whose
 * postcode matches the given regex.
 */
package com.telvinor.android.database

import com.telvinor.android.deprecateddata.DeliveryArea
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.country.internalCountryCodeIsPolygonOnly
import com.telvinor.android.repositories.favorite.FavoriteRepository
import com.telvinor.android.repositories.favorite.model.NewFavorite

import javax.inject.Inject

class MigrationFavoriteDeliveryArea @Inject constructor(private val favoriteRepository: FavoriteRepository) {

    fun migrateFavoritesPostcode(countries: List<Country>): MutableList<NewFavorite> {
        val favorites: MutableList<NewFavorite> = mutableListOf()
        countries.forEach { country ->
            val favoritesFromDb = favoriteRepository.getBlocking(country.countryInternalCode)
            val results = favoritesFromDb.partition { favorite ->
                validate(
                    favorite.id,
                    favorite.name,
                    favorite.postcode,
                    favorite.latitude,
                    favorite.longitude,
                    favorite.country
                )
            }

            val validFavorites = results.first
            val invalidFavorites = results.second
            // These are the same objects that are edited below, so the returned list also holds
            // the shortened postcodes.
            favorites.addAll(validFavorites)
            country.parentPostcodeRegex?.let { parentPostcodeRegex ->
                validFavorites.forEach { favorite ->
                    parentPostcodeRegex.find(favorite.postcode ?: "")?.value?.let { parentCode ->
                        favorite.postcode = parentCode
                    }
                }
            }
            // Every valid favorite is written back, even when the country has no regex or nothing
            // changed.
            validFavorites.forEach { newFavorite -> favoriteRepository.updateBlocking(newFavorite) }
            invalidFavorites.forEach { newFavorite -> favoriteRepository.removeBlocking(newFavorite.id) }
        }

        return favorites
    }

    fun migrateFavoriteDeliveryArea(
        id: String,
        deliveryArea: DeliveryArea,
        parentRegex: Regex
    ): NewFavorite? {
        // Returns null when the id is not found; otherwise returns the favorite, whether or not it
        // was updated.
        return favoriteRepository.getByIdBlocking(id)?.apply {
            // An existing delivery area is never replaced, and the favorite is saved only when it
            // changes.
            if (this.deliveryArea == null && parentRegex.find(this.postcode ?: "") != null) {
                this.deliveryArea = deliveryArea
                favoriteRepository.updateBlocking(this)
            }
        }
    }

    @Suppress("ReturnCount", "ComplexCondition")
    private fun validate(
        id: String?,
        name: String?,
        postcode: String?,
        latitude: Double?,
        longitude: Double?,
        country: String?
    ): Boolean {
        // `id`, `name` and `country` are required in every case.
        if (id == null || name == null || country == null) {
            return false
        }

        // Polygon-only countries need both coordinates non-null and non-zero, and the postcode is
        // ignored; other countries need a non-empty postcode, and the coordinates are ignored.
        if (internalCountryCodeIsPolygonOnly(country)) {
            if (latitude == null || longitude == null || latitude == 0.0 || longitude == 0.0) {
                return false
            }
        } else {
            if (postcode == null || postcode == "") {
                return false
            }
        }

        return true
    }
}
