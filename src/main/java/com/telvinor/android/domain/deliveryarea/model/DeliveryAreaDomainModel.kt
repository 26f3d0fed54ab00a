/*
 * Describes a delivery area by id, mov as a string, delivery time as an integer and a list of cost
 * ranges.
 */
package com.telvinor.android.domain.deliveryarea.model

data class DeliveryAreaDomainModel(
    val id: String,
    val mov: String,
    val deliveryTime: Int,
    val deliveryCostRanges: List<DeliveryCostRangeDomainModel>
)
