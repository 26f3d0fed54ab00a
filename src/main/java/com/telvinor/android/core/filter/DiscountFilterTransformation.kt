/*
 * A checkbox filter that passes its Boolean to filterDiscounts and starts unchecked.
 */
package com.telvinor.android.core.filter

import com.telvinor.android.repositories.restaurant.model.RestaurantList

class DiscountFilterTransformation : CheckboxTransformation() {

    override val defaultValue = false

    override val transformation: (RestaurantList, Boolean) -> RestaurantList = { list, value ->
        list.filterDiscounts(value)
    }
}
