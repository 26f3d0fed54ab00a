package serp.viewmodel

import com.renvalio.serp.screen.model.models.data.Restaurant
import app.events2.SortingType
import app.filters.sortedRestaurants
import io.reactivex.Observable

/**
 * Restaurant Sorting Function
 */
fun SortRestaurantsFunction(
    restaurants: List<Restaurant>,
    sortingType: SortingType
): Observable<List<Restaurant>> =
    sortedRestaurants(
        restaurants,
        sortingType
    )
