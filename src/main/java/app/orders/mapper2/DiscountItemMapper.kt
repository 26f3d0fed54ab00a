/*
 * Converts a remote discount item into the checkout model, defaulting a null name to empty and
 * copying the amount.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.DiscountItem
import com.renvalio.ordersapi.data.remote.model.DiscountItemResponse

class DiscountItemMapper @Inject constructor() {

    fun map(
        input: DiscountItemResponse
    ) = DiscountItem(name = input.name ?: "", amount = input.amount)
}
