package com.telvinor.android.repositories.deliveryarea.model

/**
 * A cached delivery area reply with the time it was stored, which expiring cache policies measure
 * against.
 */
data class DeliveryAreaInfoCacheDataModel(
    val deliveryAreaInfoDataModel: DeliveryAreaInfoDataModel,
    val createdAt: Long = System.currentTimeMillis()
)
