package com.telvinor.android.data.search.mapper

import com.telvinor.android.data.search.model.CuisineDataModel
import com.telvinor.android.domain.search.models.CuisineDomainModel
import javax.inject.Inject

internal class CuisineDataMapper @Inject constructor() {
    fun mapToDomain(param: CuisineDataModel): CuisineDomainModel = CuisineDomainModel(param.id, param.name)
}
