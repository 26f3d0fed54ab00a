/*
 * Gson model that flags whether one service type is temporarily offline.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class TempOfflineItem(
    @SerializedName("ServiceType")
    val serviceType: String,
    @SerializedName("IsTempOffline")
    val isTempOffline: Boolean
)
