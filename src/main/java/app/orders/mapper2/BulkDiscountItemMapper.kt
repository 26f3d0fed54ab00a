/*
 * Maps a bulk discount entry, turning a missing name or product type id into an empty string and
 * copying the amount unchanged.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.BulkDiscountItem
import com.renvalio.ordersapi.data.remote.model.BulkDiscountItemResponse

class BulkDiscountItemMapper @Inject constructor() {
    fun mapBulkDiscountItem(input: BulkDiscountItemResponse): BulkDiscountItem =
        BulkDiscountItem(
            name = input.name ?: "",
            amount = input.amount,
            productTypeId = input.productTypeId ?: "",
        )

}
