package com.telvinor.android.repositories.hygienerating.mappers

import com.telvinor.android.domain.hygienerating.model.HygieneRatingInspectionDomainModel
import com.telvinor.android.repositories.hygienerating.model.HygieneRatingInspectionDataModel

object HygieneRatingInspectionMapper {
    private const val FIRST = "first"
    private const val PREVIOUS = "previous"

    /** The latest inspection is "first", the older ones "previous". */
    fun mapToDomain(data: List<HygieneRatingInspectionDataModel>): List<HygieneRatingInspectionDomainModel> =
        data.mapIndexed { index, inspection ->
            HygieneRatingInspectionDomainModel(
                position = if (index == 0) FIRST else PREVIOUS,
                rate = inspection.rate,
                inspectionDate = inspection.inspectionDate
            )
        }
}
