/*
 * Serializable menu holding popular dish names, categories and discount lists, an optional plastic
 * bag and feature flags; the lists start empty in init, and hasPlasticBag reports whether
 * plasticBag is set.
 */
package com.telvinor.android.data

import java.io.Serializable

@Deprecated("Old model, please refer to the new menu in repositories module.")
class Menu : Serializable {
    val popularDishes: ArrayList<String>
    val categories: ArrayList<Category>
    val discounts: ArrayList<Discount>
    val allDiscounts: ArrayList<Discount>
    var plasticBag: PlasticBag? = null
    fun hasPlasticBag(): Boolean {
        return plasticBag != null
    }

    var hasDiscounts = false
    var hasAllergens = false
    var hasAdditives = false

    init {
        popularDishes = ArrayList()
        categories = ArrayList()
        discounts = ArrayList()
        allDiscounts = ArrayList()
    }
}
