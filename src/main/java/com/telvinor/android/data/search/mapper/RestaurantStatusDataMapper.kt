package com.telvinor.android.data.search.mapper

import com.telvinor.android.data.search.model.SearchRestaurantDataModel
import com.telvinor.android.domain.search.models.Status
import javax.inject.Inject

/** Open for ordering wins; otherwise a pre-order needs the next opening hour. */
internal class RestaurantStatusDataMapper @Inject constructor() {
    fun mapToDomain(param: SearchRestaurantDataModel): Status {
        val nextOpeningHour = param.nextOpeningHour
        return when {
            param.isOpenForOrder -> Status.Opened
            param.isOpenForPreorder && nextOpeningHour != null -> Status.PreOrder(nextOpeningHour)
            else -> Status.Closed
        }
    }
}
