package com.telvinor.android.repositories.deliveryarea.model

/**
 * A restaurant's delivery area for the requested location; null when the location is outside it.
 */
data class DeliveryAreaInfoDataModel(
    val restaurantId: String,
    val deliveryArea: DeliveryAreaDataModel?
)
