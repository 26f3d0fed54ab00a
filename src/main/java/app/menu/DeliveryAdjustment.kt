/*
 * Carries a delivery ETA, which may be absent, and a busy flag.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class DeliveryAdjustment(
    @SerializedName("ETA")
    val eta: DeliveryEta?,
    @SerializedName("IsBusy")
    val isBusy: Boolean
)
