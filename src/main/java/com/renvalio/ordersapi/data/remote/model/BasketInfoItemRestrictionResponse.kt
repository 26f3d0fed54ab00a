/*
 * Serializable model holding the restriction type of one basket item.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class BasketInfoItemRestrictionResponse(
    val type: BasketInfoItemRestrictionType,
)
