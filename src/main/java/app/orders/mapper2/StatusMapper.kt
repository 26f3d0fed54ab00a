/*
 * Wraps a remote status into the checkout Status, copying identity fields and passing the nested
 * status info to StatusInfoMapper.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.Status
import com.renvalio.ordersapi.data.remote.model.StatusResponse

class StatusMapper @Inject constructor(
    private val statusInfoMapper: StatusInfoMapper
) {

    /**
     * Unlike the optional parts inside status info, statusInfo is mapped without a null check,
     * because StatusInfoMapper.map takes a non-null response.
     */
    fun map(
        input: StatusResponse
    ) =
        Status(
            orderId = input.orderId,
            consumerId = input.consumerId,
            isForDelivery = input.isForDelivery,
            restaurantName = input.restaurantName,
            statusInfo = statusInfoMapper.map(input.statusInfo),
            timestamp = input.timestamp
        )
}
