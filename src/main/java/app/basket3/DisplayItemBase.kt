package app.basket3

import com.google.gson.annotations.SerializedName

/**
 * A basket product that is offline at the restaurant; its name is shown to the group.
 */
data class DisplayItemBase(
    @SerializedName("Name") val itemName: String
)
