/*
 * Maps a refund entry by converting its response refund type to a ChargeType and copying the
 * amount.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.ChargeType
import app.checkout.model.RefundDetails
import com.renvalio.ordersapi.data.remote.model.RefundDetailsResponse
import com.renvalio.ordersapi.data.remote.model.RefundTypeResponse

class RefundDetailsMapper @Inject constructor() {
    /**
     * The when has no else branch, so a new RefundTypeResponse constant stops this compiling until
     * it gets its own branch.
     */
    private fun mapRefundType(input: RefundTypeResponse): ChargeType =
        when (input) {
            RefundTypeResponse.SERVICE_CHARGE -> ChargeType.SERVICE_CHARGE
            RefundTypeResponse.UNKNOWN -> ChargeType.UNKNOWN
        }

    fun mapRefundDetails(input: RefundDetailsResponse): RefundDetails =
        RefundDetails(
            type = mapRefundType(input.type),
            amount = input.amount
        )

}
