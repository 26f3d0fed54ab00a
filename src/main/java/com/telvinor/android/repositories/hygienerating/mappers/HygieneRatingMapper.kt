/*
 * Maps hygiene rating data models to domain models, copying url and isElite as they are and
 * passing inspections through HygieneRatingInspectionMapper.
 */
package com.telvinor.android.repositories.hygienerating.mappers

import com.telvinor.android.DataMapper
import com.telvinor.android.domain.hygienerating.model.HygieneRatingDomainModel
import com.telvinor.android.repositories.hygienerating.model.HygieneRatingDataModel

object HygieneRatingMapper :
    DataMapper<HygieneRatingDataModel, HygieneRatingDomainModel> {
    /**
     * Only inspections goes through a nested mapper, so changes to the inspection shape belong in
     * that mapper.
     */
    override fun mapToDomain(data: HygieneRatingDataModel): HygieneRatingDomainModel {
        return HygieneRatingDomainModel(
            url = data.url,
            isElite = data.isElite,
            inspections = HygieneRatingInspectionMapper.mapToDomain(data.inspections),
        )
    }

    override fun mapToData(domain: HygieneRatingDomainModel): HygieneRatingDataModel {
        TODO("Not yet implemented")
    }
}
