/*
 * Gson-mapped address of a place, with latitude and longitude read as decimal numbers from the
 * JSON keys.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("Address") val address: String,
    @SerializedName("PostCode") val postcode: String,
    @SerializedName("City") val city: String,
    @SerializedName("Latitude") val latitude: Double,
    @SerializedName("Longitude") val longitude: Double
)
