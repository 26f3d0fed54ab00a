package app.menu

import com.google.gson.annotations.SerializedName

/**
 * A fixed service fee, in minor units (ServiceFeeMapper divides it by 100).
 */
data class FixedFee(
    @SerializedName("Amount") val amount: Int
)
