/*
 * Suspending contract that submits an order and returns its result, signalling failure by throwing
 * OrderPlacementError.
 */
package com.telvinor.android.repository.placeorder

import com.telvinor.android.domain.placeorder.OrderPlacementError

interface PlaceOrderRepository {
    @Throws(OrderPlacementError::class)
    suspend fun placeOrder(parameters: PlaceOrderParameters): PlaceOrderResultDomainModel
}
