package com.telvinor.android.data.search.mapper

import com.telvinor.android.data.search.model.DishDataModel
import com.telvinor.android.domain.search.models.Status
import javax.inject.Inject

/** Available wins; otherwise a pre-order needs the next available hour. */
internal class DishStatusDataMapper @Inject constructor() {
    fun mapToDomain(param: DishDataModel): Status {
        val nextAvailableHour = param.nextAvailableHour
        return when {
            param.isAvailable -> Status.Opened
            param.isAvailableForPreOrder && nextAvailableHour != null -> Status.PreOrder(nextAvailableHour)
            else -> Status.Closed
        }
    }
}
