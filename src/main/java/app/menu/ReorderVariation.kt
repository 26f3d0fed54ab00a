/*
 * Describes a reorder variation through its id and attributes; the Type key is read into a private
 * field with no accessor.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class ReorderVariation(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Type")
    private val type: String,
    @SerializedName("Attributes")
    val attributes: Attributes
)
