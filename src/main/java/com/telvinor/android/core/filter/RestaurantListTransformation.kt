/*
 * A sealed base for filter-page items that rewrite a RestaurantList using one typed value;
 * subclasses supply the transformation and its default, and transform applies it with the current
 * value.
 */
package com.telvinor.android.core.filter

import com.telvinor.android.repositories.restaurant.model.RestaurantList

sealed class RestaurantListTransformation<Type>(): FilterPageListItem() {

    protected abstract val transformation: (RestaurantList, Type) -> RestaurantList

    abstract val defaultValue: Type

    internal var _currentValue: Type? = null
    /**
     * Falls back to defaultValue until a value is assigned, so transform uses the default before
     * any selection is made.
     */
    var currentValue: Type
        get() = _currentValue ?: defaultValue
        set(value) {_currentValue = value}

    internal fun transform(list: RestaurantList): RestaurantList {
        // Without a current value the list is only copied
        return currentValue?.let{
            currentType ->
            transformation(list, currentType)
        } ?: RestaurantList(list)
    }
}
