/*
 * Groups a voucher's optional balance and percentage; the JSON key "percentage" is read into
 * percent.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoucherDetails(
    val balance: VoucherBalance? = null,
    @SerialName("percentage")
    val percent: VoucherPercent? = null,
)
