/*
 * Contract for narrowing restaurants by a name filter string, returning the result as an
 * Observable.
 */
package app.listing2

import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.Observable

interface RestaurantNameFilter {

    fun filterByName(
            restaurants: List<Restaurant>,
            nameFilter: String
    ): Observable<List<Restaurant>>
}
