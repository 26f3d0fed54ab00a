/*
 * Tracks dismissed promotions across two stores: a key-value source that flags individual ids, and
 * a local source holding one record with a timestamp. Each write goes to exactly one store, chosen
 * by isPersisted. The dismissal check consults both stores, and clearAll wipes both.
 */
package com.telvinor.android.data.promotions.repository

import com.telvinor.android.repositories.generic.KeyValueDataSource
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsLocalDataSource
import com.telvinor.android.data.promotions.mapper.DismissedPromotionDataMapper
import com.telvinor.android.domain.promotions.model.DismissedPromotion
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository
import javax.inject.Inject

class DismissedPromotionsRepositoryImpl @Inject constructor(
    private val ephemeralDataSource: KeyValueDataSource<String, Boolean>,
    private val persistentDataSource: DismissedPromotionsLocalDataSource,
    private val mapper: DismissedPromotionDataMapper
) : DismissedPromotionsRepository {

    override suspend fun setPromotionDismissed(model: DismissedPromotion, isPersisted: Boolean) {
        if (isPersisted) {
            mapper.mapToData(model)?.let { persistentDataSource.setDismissedPromotion(it) }
        } else {
            // Non-persisted dismissals keep no timestamp; only the id is flagged.
            ephemeralDataSource.set(model.contentId, true)
        }
    }

    override suspend fun getPromotionDismissed(id: String): Boolean {
        val persistentModel = persistentDataSource.getDismissedPromotion()
        // A null record makes the first comparison false. A missing flag (null) counts as not
        // dismissed, since only an exact true matches.
        val isDismissed = persistentModel?.contentId == id || ephemeralDataSource.get(id) == true
        return isDismissed
    }

    /**
     * Returns the stored record's timestamp only when the record belongs to the given
     * promotion.
     */
    override suspend fun getPromotionResetTimestamp(id: String): Long? {
        return persistentDataSource.getDismissedPromotion()?.takeIf { it.contentId == id }?.resetTimestamp
    }

    override suspend fun clearAll() {
        persistentDataSource.clear()
        ephemeralDataSource.clear()
    }
}
