/*
 * Declares a sealed base for restaurant list transformations that pair a stored value with a
 * function; transform applies the function only when the value is non-null, and copy rebuilds an
 * instance through withValue.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList

/**
 * Element how to transform current restaurants list.
 * It is used to add custom transformation for restaurant list.
 * */
sealed class RestaurantListTransformation<Type> : FilterPageListItem() {

    abstract val id: Int
    abstract val filterType: FilterType

    protected abstract val transformation: (RestaurantList, Type) -> RestaurantList

    abstract var currentValue: Type

    abstract fun withValue(
        value: Type,
        selected: Boolean,
    ): RestaurantListTransformation<Type>

    var selected = false

    /**
     * A null currentValue skips transformation and returns a new RestaurantList built from the
     * input.
     */
    internal fun transform(list: RestaurantList): RestaurantList =
        currentValue?.let { transformation.invoke(list, it) } ?: RestaurantList(
            list,
        )

    fun copy(): RestaurantListTransformation<Type> = withValue(
        value = currentValue,
        selected = selected,
    )
}
