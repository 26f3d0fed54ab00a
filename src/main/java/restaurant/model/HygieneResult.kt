package restaurant.model

import com.google.gson.annotations.SerializedName

/**
 * A restaurant's food hygiene inspection result; absent fields read as "".
 */
data class HygieneResult(
    @SerializedName("imageUrl") val imageUrl: String = "",
    @SerializedName("alternativeText") val alternativeText: String = "",
    @SerializedName("moreInfoUrl") val moreInfoUrl: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("lastInspectionDate") val lastInspectionDate: String = "",
    @SerializedName("rating") val rating: String = ""
)
