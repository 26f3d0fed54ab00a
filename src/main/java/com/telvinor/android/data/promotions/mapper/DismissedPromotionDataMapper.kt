/*
 * Converts dismissed-promotion records between the data-layer model and the domain model. Each
 * direction copies contentId and resetTimestamp field for field.
 */
package com.telvinor.android.data.promotions.mapper

import com.telvinor.android.data.promotions.model.DismissedPromotionDataModel
import com.telvinor.android.domain.promotions.model.DismissedPromotion
import javax.inject.Inject

class DismissedPromotionDataMapper @Inject constructor() {

    fun mapToDomain(data: DismissedPromotionDataModel?): DismissedPromotion? {
        // A null input yields null instead of failing, so the result of a nullable read can be
        // passed straight through.
        return data?.let {
            DismissedPromotion(
                contentId = it.contentId,
                resetTimestamp = it.resetTimestamp
            )
        }
    }

    fun mapToData(model: DismissedPromotion?): DismissedPromotionDataModel? {
        return model?.let {
            DismissedPromotionDataModel(
                contentId = model.contentId,
                resetTimestamp = model.resetTimestamp
            )
        }
    }
}
