/*
 * Converts a delivery cost range between the data model, which holds from, until and amount as
 * strings, and the domain model, which holds them as BigDecimal.
 */
package com.telvinor.android.repositories.deliveryarea.mapper

import com.telvinor.android.domain.deliveryarea.model.DeliveryCostRangeDomainModel
import com.telvinor.android.repositories.deliveryarea.model.DeliveryCostRangeDataModel
import com.telvinor.android.repositories.service.transforms.BigDecimalTransform
import com.telvinor.android.orZero

import javax.inject.Inject

class DeliveryCostRangeMapper @Inject constructor(
    private val bigDecimalTransform: BigDecimalTransform
) {

    /**
     * bigDecimalTransform parses each string, and orZero turns any null result into zero, so a
     * missing bound becomes 0.
     */
    fun mapToDomain(data: DeliveryCostRangeDataModel): DeliveryCostRangeDomainModel {
        return DeliveryCostRangeDomainModel(
            minimumOrderValue = bigDecimalTransform.read(data.from).orZero(),
            maximumOrderValue = bigDecimalTransform.read(data.until).orZero(),
            deliveryCost = bigDecimalTransform.read(data.amount).orZero()
        )
    }

    /**
     * toPlainString writes each number without exponent notation, so a value of 1E+2 is written as
     * 100.
     */
    fun mapToData(domain: DeliveryCostRangeDomainModel): DeliveryCostRangeDataModel {
        return DeliveryCostRangeDataModel(
            from = domain.minimumOrderValue.toPlainString(),
            until = domain.maximumOrderValue.toPlainString(),
            amount = domain.deliveryCost.toPlainString()
        )
    }
}
