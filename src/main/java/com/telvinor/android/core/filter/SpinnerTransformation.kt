/*
 * Sealed transformation kind that also exposes a fixed list of selectable options.
 */
package com.telvinor.android.core.filter

sealed class SpinnerTransformation<Type> : RestaurantListTransformation<Type>() {
    abstract val options: List<Type>
}
