package com.telvinor.android.domain.promotions.model

/**
 * Represents a dismissed promotion with its content ID and reset timestamp
 *
 * @property contentId The unique identifier of the promotion
 * @property resetTimestamp The timestamp when the dismissal should be reset
 */
data class DismissedPromotion(
    val contentId: String,
    val resetTimestamp: Long
)
