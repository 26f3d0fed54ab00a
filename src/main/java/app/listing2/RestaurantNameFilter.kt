package app.listing2

import com.renvalio.serp.screen.model.models.data.Restaurant
import su0.i_2

internal interface RestaurantNameFilter {

    /**
     * Narrows restaurants to those matching the typed name filter.
     */
    fun filterByName(
            restaurants: List<Restaurant>,
            nameFilter: String
    ): i_2<List<Restaurant>>
}
