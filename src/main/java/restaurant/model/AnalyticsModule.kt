package restaurant.model

import com.google.gson.annotations.SerializedName

/**
 * Opening times of one service type (e.g. "Delivery"), day by day.
 */
data class AnalyticsModule(
    @SerializedName("ServiceType") val serviceType: String,
    @SerializedName("TimesPerDay") val times: List<BasketSuppressFeature>
)
