package app.reorder2

import com.google.gson.annotations.SerializedName

/**
 * Represents a deserialised reorder response.
 */

data class ReorderResponse(
    @SerializedName("basketId")
    val basketId: String,
    @SerializedName("menuId")
    val menuId: String,
    @SerializedName("serviceType")
    val serviceType: ServiceType,
    @SerializedName("unavailableProductIds")
    val unavailableProductIds: List<String>,
)
