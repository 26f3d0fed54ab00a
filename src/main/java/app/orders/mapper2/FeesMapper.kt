/*
 * Copies fee amounts from the response into the checkout Fees model unchanged. The response's
 * transactionFee is stored under the name transactionCost.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.Fees
import com.renvalio.ordersapi.data.remote.model.FeesResponse

class FeesMapper @Inject constructor() {
    fun map(input: FeesResponse): Fees {
        return Fees(
            serviceCharge = input.serviceCharge,
            delivery = input.delivery,
            transactionCost = input.transactionFee,
            deferredPayment = input.deferredPayment
        )
    }
}
