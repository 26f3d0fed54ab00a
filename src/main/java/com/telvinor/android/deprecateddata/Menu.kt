/*
 * A serializable menu model holding popular dish names, categories, two discount lists, an
 * optional plastic bag and flags for allergens, additives and discounts.
 */
package com.telvinor.android.deprecateddata

import java.io.Serializable

@Deprecated(message = "Old model, please refer to the new menu in repositories module.")
class Menu : Serializable {
    var plasticBag: PlasticBag? = null
    var hasAllergens: Boolean = false
    var hasAdditives: Boolean = false
    var hasDiscounts: Boolean = false

    /**
     * This is derived from plasticBag rather than stored, so clearing plasticBag to null turns it
     * false.
     */
    fun hasPlasticBag(): Boolean {
        return plasticBag != null
    }

    /**
     * Each list is a val, so callers change its contents in place instead of replacing the list.
     */
    val popularDishes = ArrayList<String>()
    val categories = ArrayList<Category>()
    val discounts = ArrayList<Discount>()
    val allDiscounts = ArrayList<Discount>()
}
