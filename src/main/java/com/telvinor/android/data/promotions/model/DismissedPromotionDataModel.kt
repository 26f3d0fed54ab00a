/*
 * Data-layer record pairing a promotion's contentId with a resetTimestamp value.
 */
package com.telvinor.android.data.promotions.model

data class DismissedPromotionDataModel(
    val contentId: String,
    val resetTimestamp: Long
)
