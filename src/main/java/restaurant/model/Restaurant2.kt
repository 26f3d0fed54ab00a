package restaurant.model

import com.google.gson.annotations.SerializedName

/**
 * A restaurant's manifest as the info screen reads it: its id, its details and its menus.
 */
data class Restaurant2(
    @SerializedName("RestaurantId") val restaurantId: String,
    @SerializedName("RestaurantInfo") val restaurantInfo: RestaurantInfo,
    @SerializedName("Menus") val menus: List<IntSnapshot>
)
