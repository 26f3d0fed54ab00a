package app.orders.mapper2

import app.checkout.model.OrderStatus
import com.renvalio.ordersapi.data.remote.model.StatusResponse

class StatusMapper(
    private val statusInfoMapper: StatusInfoMapper
) {

    /**
     * Status info is always mapped, so the response is expected to carry it; timestamps pass
     * through unchanged.
     */
    fun map(
        input: StatusResponse
    ) =
        OrderStatus(
            status = input.b(),
            rawStatus = input.a(),
            statusChangedAt = input.f(),
            statusChangedAtOffset = input.c(),
            statusInfo = statusInfoMapper.map(input.d()),
            updatedAt = input.e()
        )
}
