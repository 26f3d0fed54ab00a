package com.telvinor.android.data.search.mapper

import com.telvinor.android.data.search.model.EtaDataModel
import com.telvinor.android.domain.search.models.EtaDomainModel
import javax.inject.Inject

internal class EtaDataMapper @Inject constructor() {
    fun mapToDomain(param: EtaDataModel): EtaDomainModel = EtaDomainModel(param.min, param.max)
}
