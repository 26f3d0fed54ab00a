/*
 * Turns the allowed grid restaurant ids and the current menu into one Boolean stream that says
 * whether grid view is enabled. It zips both sources, drops repeated pairs and asks the
 * GridRestaurantAllowance delegate once for each new pair.
 */
package app.grocery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.basket2.DomainMenu
import app.livedata.zip2
import app.menu.viewmodel.GridRestaurantAllowance
import storefront.toFlag
import javax.inject.Inject

class GridAllowedRestaurantsMapper @Inject constructor() {

    fun combineGridAvailability(
        allowedGridRestaurantsData: MutableLiveData<Set<String>>,
        domainMenuData: LiveData<DomainMenu?>,
        gridAllowedRestaurantsDelegate: GridRestaurantAllowance
    ): LiveData<Boolean> {
        val zippedData = allowedGridRestaurantsData.zip2(domainMenuData)

        // distinctUntilChanged comes before map, so an emission equal to the previous pair neither
        // calls the delegate nor re-emits. A null menu passes null for the id, the storefront flag
        // and the image hint.
        return zippedData.distinctUntilChanged().map { pair ->
            val (allowedGridRestaurants, domainMenu) = pair
            val restaurantId = domainMenu?.restaurantId
            val storeFrontId = domainMenu?.storeFrontType?.toFlag()
            val hasManyCategoryImages = domainMenu?.hasManyCategoryImages

            gridAllowedRestaurantsDelegate.isGridViewEnabled(
                allowedGridRestaurants,
                restaurantId,
                storeFrontId,
                hasManyCategoryImages
            )
        }
    }
}
