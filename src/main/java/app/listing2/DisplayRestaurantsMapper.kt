/*
 * Contract for asynchronously mapping loaded restaurants into display models, with the delivery
 * toggle state as an input.
 */
package app.listing2

import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import io.reactivex.Observable

interface DisplayRestaurantsMapper {
    fun mapToDisplayRestaurants(
            isDeliveryToggleSelected: Boolean,
            restaurants: List<Restaurant>
    ): Observable<List<DisplayRestaurant>>
}
