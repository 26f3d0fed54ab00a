package restaurant.model

import com.google.gson.annotations.SerializedName

data class CuisineType2(
    @SerializedName("Name") val name: String,
    @SerializedName("SeoName") val seoName: String
)
