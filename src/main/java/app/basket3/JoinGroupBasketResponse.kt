/*
 * Holds four Gson-mapped strings, none of them nullable: group id and name, a restaurant SEO name
 * and a menu URL.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

data class JoinGroupBasketResponse (
    @SerializedName("GroupId")
    val groupId: String,
    @SerializedName("GroupName")
    val groupName: String,
    @SerializedName("RestaurantSeoName")
    val restaurantSeoName: String,
    @SerializedName("MenuUrl")
    val menuUrl: String
)
