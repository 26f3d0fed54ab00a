/*
 * Storage contract for promotion dismissal flags, keyed by id, with a per-id reset timestamp and a
 * wipe of every stored entry.
 */
package com.telvinor.android.domain.promotions.repository

import com.telvinor.android.domain.promotions.model.DismissedPromotion

interface DismissedPromotionsRepository {
    suspend fun setPromotionDismissed(model: DismissedPromotion, isPersisted: Boolean)
    suspend fun getPromotionDismissed(id: String): Boolean
    suspend fun getPromotionResetTimestamp(id: String): Long?
    suspend fun clearAll()
}
