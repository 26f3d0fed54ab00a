package com.telvinor.android.bff.search.mapper

import com.telvinor.android.bff.search.model.CuisineApiModel
import com.telvinor.android.data.search.model.CuisineDataModel
import javax.inject.Inject

class CuisineApiMapper @Inject constructor() {
    fun mapToData(cuisine: CuisineApiModel): CuisineDataModel = CuisineDataModel(cuisine.id, cuisine.name)
}
