/*
 * Orders restaurants by ascending id, the order binarySearch in RestaurantMapper relies on.
 */
package app.serp

import com.renvalio.serp.screen.model.models.data.Restaurant

object RestaurantIdComparator : Comparator<Restaurant> {
    override fun compare(o1: Restaurant, o2: Restaurant): Int = compareValues(o1.id, o2.id)
}
