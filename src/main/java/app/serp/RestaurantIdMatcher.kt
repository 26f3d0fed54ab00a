/*
 * Compares a restaurant id with an impression's first element, steering binarySearch over
 * id-sorted restaurants.
 */
package app.serp

import com.renvalio.serp.screen.model.models.data.Restaurant

class RestaurantIdMatcher(private val impression: Pair<Long, Long>) : kotlin.jvm.functions.Function1<Restaurant, Int> {
    override fun invoke(restaurant: Restaurant): Int = restaurant.id.compareTo(impression.first)
}
