/*
 * Copies a tip item's value and amount into the checkout TipItem and uses an empty string when the
 * name is null.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.TipItem
import com.renvalio.ordersapi.data.remote.model.TipItemResponse

class TipItemMapper @Inject constructor() {
    fun map(input: TipItemResponse): TipItem {
        return TipItem(
            name = input.name.orEmpty(),
            value = input.value,
            amount = input.amount
        )
    }
}
