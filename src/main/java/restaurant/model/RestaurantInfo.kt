package restaurant.model

import com.google.gson.annotations.SerializedName
import com.privomex.assistant.sdk.clients.assistant.model.StoreFrontType

/**
 * Restaurant details of the manifest; absent optional texts read as "".
 */
data class RestaurantInfo(
    @SerializedName("Name") val name: String,
    @SerializedName("Email") val email: String?,
    @SerializedName("Description") private val _description: String?,
    @SerializedName("Location") val location: Location2,
    @SerializedName("RestaurantOpeningTimes") private val _restaurantOpeningTimes: List<AnalyticsModule>?,
    @SerializedName("AlcoholLicenseId") private val _alcoholLicenseId: String?,
    @SerializedName("CuisineTypes") val cuisineTypes: List<CuisineType2>,
    @SerializedName("StoreFrontType") val storeFrontType: StoreFrontType?,
    @SerializedName("Colophon") val colophon: Colophon?
) {
    val description: String get() = _description ?: ""
    val restaurantOpeningTimes: List<AnalyticsModule> get() = _restaurantOpeningTimes ?: emptyList()
    val alcoholLicenseId: String get() = _alcoholLicenseId ?: ""
}
