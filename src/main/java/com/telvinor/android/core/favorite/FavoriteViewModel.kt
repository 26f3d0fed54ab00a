package com.telvinor.android.core.favorite

import androidx.lifecycle.MutableLiveData
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.favorite.FavoriteRepository
import com.telvinor.android.repositories.favorite.model.NewFavorite
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Provides a way to communicate with the data layer in order to fetch and/or update favorites for the selected country.
 * It also exposes the current favorite result as a LiveData.
 */
class FavoriteViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val favoriteRepository: FavoriteRepository
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Observable list of the favorites, grouped under their address headers.
     */
    val favoritesResult = MutableLiveData<List<FavoriteListItem>>()

    /**
     * Loads the favorites of the current country and publishes them to [favoritesResult].
     */
    fun init() {
        launch {
            updateList()
        }
    }

    /**
     * This method is used for removing a favorite from saved ones.
     * @param favorite The favorite that going to be removed.
     */
    fun removeFavorite(favorite: NewFavorite) {
        launch {
            favoriteRepository.remove(favorite.id)
            // The list is reloaded after the repository call so the published list reflects the
            // removal.
            updateList()
        }
    }

    /**
     * This method is used for adding a new favorite to saved ones.
     * @param favorite A new favorite item that going to be added.
     */
    fun addFavorite(favorite: NewFavorite) {
        launch {
            favoriteRepository.add(favorite)
            updateList()
        }
    }

    private suspend fun updateList() {
        val favorites = favoriteRepository.get(country.countryInternalCode)

        // Newest first; groupBy keeps first-seen key order, so the address group holding the most
        // recently added favorite comes first.
        val favoritesSortedByDateAdded = favorites.sortedByDescending { it.dateAdded }

        val favoriteGroupedByAddress =
            favoritesSortedByDateAdded.groupBy { it.currentFormattedAddress }

        // Inside each address group restaurants are reordered by name, so the date sort above only
        // decides group order.
        val favoriteSortedByNameGroupedByAddress = favoriteGroupedByAddress.mapValues {
            it.value.sortedBy { favorite -> favorite.name }
        }

        val favoriteList = arrayListOf<FavoriteListItem>()

        favoriteSortedByNameGroupedByAddress.forEach { (address, restaurants) ->
            favoriteList.add(AddressHeader(address))
            // Cuisine ids with no matching country cuisine or no name in the current language are
            // dropped before the cap of MAX_CUISINES.
            restaurants.forEach { favorite ->
                val cuisines =
                    favorite.cuisineIds.mapNotNull { cuisineId ->
                        country.cuisines.firstOrNull { cuisine -> cuisine.id == cuisineId }?.let { it.name?.get(configRepository.currentLanguage) }
                    }.take(MAX_CUISINES)
                favoriteList.add(Restaurant(favorite, cuisines))
            }
        }

        // postValue lets this run off the main thread; only the latest list posted before the
        // observer runs is delivered.
        favoritesResult.postValue(favoriteList)
    }

    interface FavoriteListItem {
        val itemId: Long
    }

    data class AddressHeader(val address: String) : FavoriteListItem {
        /**
         * Header ids come from the address hash, so two distinct addresses may collide with each
         * other or with a restaurant id.
         */
        override val itemId: Long
            get() = address.hashCode().toLong()
    }

    data class Restaurant(
        val favorite: NewFavorite,
        val cuisines: List<String>
    ) : FavoriteListItem {
        override val itemId: Long
            get() = favorite.id.hashCode().toLong()
    }

    companion object {
        const val MAX_CUISINES = 3
    }
}
