/*
 * Converts a delivery area between the data and domain models and copies id, mov and delivery time
 * unchanged. Each cost range goes through DeliveryCostRangeMapper. The two methods mirror each
 * other, so a field added to one direction needs adding to the other.
 */
package com.telvinor.android.repositories.deliveryarea.mapper

import com.telvinor.android.domain.deliveryarea.model.DeliveryAreaDomainModel
import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaDataModel

import javax.inject.Inject

class DeliveryAreaMapper @Inject constructor(
    private val deliveryCostRangeMapper: DeliveryCostRangeMapper
) {

    fun mapToDomain(data: DeliveryAreaDataModel): DeliveryAreaDomainModel {
        return DeliveryAreaDomainModel(
            id = data.id,
            mov = data.mov,
            deliveryTime = data.deliveryTime,
            deliveryCostRanges = data.deliveryCostRanges.map { deliveryCostRangeMapper.mapToDomain(it) }
        )
    }

    fun mapToData(domain: DeliveryAreaDomainModel): DeliveryAreaDataModel {
        return DeliveryAreaDataModel(
            id = domain.id,
            mov = domain.mov,
            deliveryTime = domain.deliveryTime,
            deliveryCostRanges = domain.deliveryCostRanges.map { deliveryCostRangeMapper.mapToData(it) }
        )
    }
}
