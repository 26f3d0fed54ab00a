/*
 * A rating bar filter that passes the chosen integer to filterMinimumRating, with a default of 0.
 */
package com.telvinor.android.core.filter

import com.telvinor.android.repositories.restaurant.model.RestaurantList

class RatingFilterTransformation : RatingBarTransformation() {

    override val defaultValue = 0

    override val transformation: (RestaurantList, Int) -> RestaurantList = { list, value ->
        list.filterMinimumRating(value)
    }
}
