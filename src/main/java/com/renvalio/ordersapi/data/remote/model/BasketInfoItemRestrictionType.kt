/*
 * Restriction types a basket item can have; JSON "Alcohol" maps to ALCOHOL.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BasketInfoItemRestrictionType {
    @SerialName("Alcohol")
    ALCOHOL,
}
