/*
 * An order item read from JSON, which may nest further items to any depth through subItems.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName

/**
 * isComplexItem comes from requireAdditionalContext and description from extraDetail.
 */
data class Item(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: String?,
    @SerializedName("assumedQuantity")
    val assumedQuantity: Int?,
    @SerializedName("requireAdditionalContext")
    val isComplexItem: Boolean,
    @SerializedName("extraDetail")
    val description: String?,
    @SerializedName("subItems")
    private val _subItems: List<Item>?
) {
    /**
     * A missing or null subItems key reads as an empty list, so callers can iterate without null
     * checks.
     */
    val subItems: List<Item> get() = _subItems ?: emptyList()
}
