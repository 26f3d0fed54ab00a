/*
 * Gson-mapped fee rule with a Use string and optional fixed or percentage parts.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class ServiceFeeObject(
    @SerializedName("Use") val use: String,
    @SerializedName("Fixed") val fixed: FixedFee?,
    @SerializedName("Percentage") val percentage: Percentage?
)
