/*
 * Gson-mapped top-level manifest linking restaurant info and menus to the URLs for item lists and
 * item details.
 */
package app.menu

import com.google.gson.annotations.SerializedName

/**
 * Language fields are nullable, so a manifest lacking them still maps with those properties null.
 */
data class MenuManifest(
    @SerializedName("MenuVersion") val menuVersion: String,
    @SerializedName("RestaurantId") val restaurantId: String,
    @SerializedName("CountryCode") val countryCode: String,
    @SerializedName("RestaurantInfo") val restaurantInfo: RestaurantInfo,
    @SerializedName("Menus") val menus: List<Menu>,
    @SerializedName("Language") val language: String?,
    @SerializedName("FallbackLanguage") val fallbackLanguage: String?,
    @SerializedName("SupportedLanguages") val supportedLanguages: List<SupportedLanguage>?,
    @SerializedName("ItemsUrl") val itemsUrl: String,
    @SerializedName("ItemDetailsUrl") val itemDetailsUrl: String
)
