/*
 * Names refund kinds; JSON text serviceCharge maps to SERVICE_CHARGE, and UNKNOWN keeps its
 * constant name.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RefundTypeResponse {
    @SerialName("serviceCharge") SERVICE_CHARGE,
    UNKNOWN
}
