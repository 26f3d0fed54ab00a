/*
 * Gson-mapped wrapper holding the item list from an Items JSON document.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class Items(
    @SerializedName("Items") val items: List<Item>,
    @SerializedName("QuantityRestrictions") private val _quantityRestrictions: List<Any>?
)
