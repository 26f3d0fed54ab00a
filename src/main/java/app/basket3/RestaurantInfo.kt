/*
 * Maps a restaurant's name, SEO name and optional logo URL from JSON.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

data class RestaurantInfo(
        @SerializedName("Name")
        val name: String,
        @SerializedName("SeoName")
        val seoName: String,
        @SerializedName("LogoUrl")
        val logoUrl: String?)
