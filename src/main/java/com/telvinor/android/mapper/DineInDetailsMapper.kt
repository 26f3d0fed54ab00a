package com.telvinor.android.mapper

import com.telvinor.android.model.DineInDetails
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetails
import javax.inject.Inject

class DineInDetailsMapper @Inject constructor() {

    fun mapToDomain(details: DineInOrderDetails) = DineInDetails(details.restaurantId, details.tableDescription)

    fun mapToData(details: DineInDetails) = DineInOrderDetails(details.restaurantId, details.tableInfo)
}
