/*
 * Hero header content: a restaurant count with optional cuisine, or loading.
 */
package com.telvinor.android.core.restaurantlist

sealed interface HeroText {
    data class Restaurants(val count: Int, val cuisineName: String?) : HeroText
    enum class State : HeroText {
        LOADING
    }
}
