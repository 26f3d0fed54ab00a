package com.telvinor.android.bff.search.mapper

import com.telvinor.android.bff.search.model.DurationRangeApiModel
import com.telvinor.android.data.search.model.EtaDataModel
import javax.inject.Inject

class EtaApiMapper @Inject constructor() {
    fun mapToData(durationRange: DurationRangeApiModel): EtaDataModel = EtaDataModel(durationRange.min, durationRange.max)
}
