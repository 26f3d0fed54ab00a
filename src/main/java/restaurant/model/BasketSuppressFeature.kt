package restaurant.model

import com.google.gson.annotations.SerializedName

/**
 * The opening times of one day of the week (day name, e.g. "Monday"); no times means closed.
 */
data class BasketSuppressFeature(
    @SerializedName("DayOfWeek") val day: String,
    @SerializedName("Times") val times: List<VariationItemView>
)
