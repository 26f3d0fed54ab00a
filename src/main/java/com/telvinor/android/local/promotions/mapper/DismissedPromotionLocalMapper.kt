/*
 * Converts a dismissed promotion to and from one stored string by joining the content id and reset
 * timestamp with a divider.
 */
package com.telvinor.android.local.promotions.mapper

import com.telvinor.android.data.promotions.model.DismissedPromotionDataModel

import javax.inject.Inject

internal class DismissedPromotionLocalMapper @Inject constructor() {

    fun mapToEntity(data: DismissedPromotionDataModel): String = "${data.contentId}$PARAMETER_DIVIDER${data.resetTimestamp}"

    /**
     * Null or blank input maps to null; otherwise "abc#1700" splits into content id abc and
     * timestamp 1700.
     */
    fun mapToData(entity: String?): DismissedPromotionDataModel? = entity?.takeIf(String::isNotBlank)?.let {
        val values = entity.split(PARAMETER_DIVIDER)

        DismissedPromotionDataModel(
            contentId = values[0],
            resetTimestamp = values[1].toLong()
        )
    }

    companion object {
        private const val PARAMETER_DIVIDER = "#"
    }
}
