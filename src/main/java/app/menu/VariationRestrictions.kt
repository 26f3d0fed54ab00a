/*
 * Gson model whose Quantity restrictions are untyped, so Gson fills them with generic JSON values.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class VariationRestrictions(
    @SerializedName("Quantity")
    val _quantity: List<Any>? = null
)
