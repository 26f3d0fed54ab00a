/*
 * Declares suspending storage for a single dismissed-promotion record. Callers can write the
 * record, read it back as a nullable value, or clear it.
 */
package com.telvinor.android.data.promotions.datasource

import com.telvinor.android.data.promotions.model.DismissedPromotionDataModel

interface DismissedPromotionsLocalDataSource {

    suspend fun setDismissedPromotion(data: DismissedPromotionDataModel)

    suspend fun getDismissedPromotion(): DismissedPromotionDataModel?

    suspend fun clear()
}
