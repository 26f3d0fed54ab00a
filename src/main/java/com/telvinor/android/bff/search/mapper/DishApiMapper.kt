/*
 * Flattens a nested dish search result, including its restaurant, rating and shipping details,
 * into one flat DishDataModel. Only the duration range is handed to EtaApiMapper.
 */
package com.telvinor.android.bff.search.mapper

import com.telvinor.android.bff.search.model.DishApiModel
import com.telvinor.android.data.search.model.DishDataModel
import javax.inject.Inject

class DishApiMapper @Inject constructor(
    private val etaApiMapper: EtaApiMapper
) {
    fun mapToData(cyleRexApiModel: DishApiModel): DishDataModel {
        // Arguments are positional, so their order must match DishDataModel's constructor exactly,
        // and neighbouring values of the same type can be swapped without a compile error. Nested
        // objects are dereferenced directly, with no null handling here.
        return DishDataModel(
            cyleRexApiModel.id,
            cyleRexApiModel.imageUrl,
            cyleRexApiModel.isAvailable,
            cyleRexApiModel.isAvailableForPreOrder,
            cyleRexApiModel.name,
            cyleRexApiModel.nextAvailableHour,
            cyleRexApiModel.price,
            cyleRexApiModel.restaurant.address,
            cyleRexApiModel.restaurant.branchName,
            cyleRexApiModel.restaurant.id,
            cyleRexApiModel.restaurant.name,
            cyleRexApiModel.restaurant.primarySlug,
            cyleRexApiModel.restaurant.rating.score,
            cyleRexApiModel.restaurant.rating.votes,
            cyleRexApiModel.restaurant.shippingInfoDetails.distanceMetres,
            cyleRexApiModel.restaurant.shippingInfoDetails.duration,
            cyleRexApiModel.restaurant.shippingInfoDetails.deliveryFeeDefault,
            cyleRexApiModel.restaurant.shippingInfoDetails.minOrderValue,
            etaApiMapper.mapToData(
                cyleRexApiModel.restaurant.shippingInfoDetails.durationRange
            )
        )
    }
}
