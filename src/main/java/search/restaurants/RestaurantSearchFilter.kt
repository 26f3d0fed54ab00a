/*
 * Filters a restaurant list by a text query that can match either a restaurant's name or one of
 * its cuisines, and returns the matches as one list. filterByName normalizes the query once, then
 * runs the name and cuisine searches on the io scheduler and merges them.
 */
package search.restaurants

import app.listing2.RestaurantNameFilter
import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.util.Locale

class RestaurantSearchFilter : RestaurantNameFilter {

    override fun filterByName(
        restaurants: List<Restaurant>,
        nameFilter: String
    ): Observable<List<Restaurant>> {

        // An empty query returns the input unfiltered; a whitespace-only query passes this check
        // but trims to empty, which contains() matches for every restaurant.
        if (nameFilter.isEmpty()) {
            return Observable.just(restaurants)
        }

        val filter = nameFilter.lowercase(Locale.getDefault()).trim()

        // merge interleaves the two concurrent streams, so result order is not fixed; distinct
        // drops a restaurant matched by both name and cuisine, using its equals.
        return Observable.merge(
            searchByName(restaurants, filter),
            searchByCuisine(restaurants, filter)
        )
            .distinct()
            .toList()
            .toObservable()
    }

    private fun searchByName(restaurants: List<Restaurant>, nameFilter: String): Observable<Restaurant> {

        val predicate = NamePredicate(nameFilter)

        return Observable.fromIterable(restaurants)
            .filter { predicate(it) }
            .subscribeOn(Schedulers.io())
    }

    private fun searchByCuisine(restaurants: List<Restaurant>, nameFilter: String): Observable<Restaurant> {

        val predicate = CuisinePredicate(nameFilter)

        return Observable.fromIterable(restaurants)
            .filter { predicate(it) }
            .subscribeOn(Schedulers.io())
    }
}
