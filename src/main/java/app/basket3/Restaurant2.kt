/*
 * Pairs a restaurant id with its RestaurantInfo, both read by Gson, and bases equality and hashing
 * on the two fields together.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

class Restaurant2 constructor(
        @SerializedName("RestaurantId")
        val restaurantId: String,

        @SerializedName("RestaurantInfo")
        val restaurantInfo: RestaurantInfo
) {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Restaurant2) return false

                if (restaurantId != other.restaurantId) return false
                // This relies on RestaurantInfo.equals, so two instances with the same id can
                // still be unequal.
                if (restaurantInfo != other.restaurantInfo) return false

                return true
        }

        override fun hashCode(): Int {
                var result = restaurantId.hashCode()
                result = 31 * result + restaurantInfo.hashCode()
                return result
        }

        override fun toString(): String {
                // The text begins with Restaurant, not the class name Restaurant2.
                return "Restaurant(restaurantId=$restaurantId, restaurantInfo=$restaurantInfo)"
        }
}
