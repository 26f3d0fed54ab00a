package restaurant.model

import com.google.gson.annotations.SerializedName

/**
 * One opening interval, local times as sent (e.g. "11:00").
 */
data class VariationItemView(
    @SerializedName("FromLocalTime") val from: String,
    @SerializedName("ToLocalTime") val to: String
)
