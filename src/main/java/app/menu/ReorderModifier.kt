/*
 * Describes a modifier chosen for reorder through its id and quantity.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class ReorderModifier(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Quantity")
    val quantity: Int
)
