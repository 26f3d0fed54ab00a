/*
 * Links a restaurant id to a delivery area, which is nullable, so callers must handle a missing
 * area.
 */
package com.telvinor.android.domain.deliveryarea.model

data class DeliveryAreaInfoDomainModel(
    val restaurantId: String,
    val deliveryArea: DeliveryAreaDomainModel?
)
