package restaurant.model

import com.google.gson.annotations.SerializedName

data class Location2(
    @SerializedName("Address") val address: String,
    @SerializedName("PostCode") val postcode: String,
    @SerializedName("City") val city: String,
    @SerializedName("Latitude") val latitude: Double,
    @SerializedName("Longitude") val longitude: Double
)
