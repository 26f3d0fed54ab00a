/*
 * Converts delivery-area info between the data model and the domain model in both directions and
 * hands the nested area to DeliveryAreaMapper. A missing area stays null either way. It also
 * builds DeliveryDetails from a domain model.
 */
package com.telvinor.android.repositories.deliveryarea.mapper

import com.telvinor.android.domain.deliveryarea.model.DeliveryAreaInfoDomainModel
import com.telvinor.android.repositories.deliveryarea.DeliveryCostRange
import com.telvinor.android.repositories.deliveryarea.DeliveryDetails
import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaInfoDataModel
import com.telvinor.android.toBigDecimalOrZero

import javax.inject.Inject

class DeliveryAreaInfoMapper @Inject constructor(
    private val deliveryAreaMapper: DeliveryAreaMapper
) {

    fun mapToDomain(data: DeliveryAreaInfoDataModel): DeliveryAreaInfoDomainModel {
        return DeliveryAreaInfoDomainModel(
            restaurantId = data.restaurantId,
            deliveryArea = data.deliveryArea?.let { deliveryAreaMapper.mapToDomain(it) }
        )
    }

    fun mapToData(domain: DeliveryAreaInfoDomainModel): DeliveryAreaInfoDataModel {
        return DeliveryAreaInfoDataModel(
            restaurantId = domain.restaurantId,
            deliveryArea = domain.deliveryArea?.let { deliveryAreaMapper.mapToData(it) }
        )
    }

    /**
     * This overload of mapToDomain takes the domain model, not the data model. It returns null
     * when there is no delivery area. Otherwise it copies the area id and each cost range in
     * order, and passes mov through toBigDecimalOrZero.
     */
    fun mapToDomain(domain: DeliveryAreaInfoDomainModel): DeliveryDetails? {
        return domain.deliveryArea?.let { deliveryArea ->
            DeliveryDetails(
                deliveryAreaId = deliveryArea.id,
                deliveryCostRanges = deliveryArea.deliveryCostRanges.map {
                    // DeliveryCostRange takes its values by position: minimum order value, then
                    // maximum, then cost.
                    DeliveryCostRange(it.minimumOrderValue, it.maximumOrderValue, it.deliveryCost)
                },
                minimumOrderCost = deliveryArea.mov.toBigDecimalOrZero()
            )
        }
    }
}
