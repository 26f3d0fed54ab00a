/*
 * Copies a tax item's rate and value into the checkout TaxItem and substitutes an empty string
 * when the name is null.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.TaxItem
import com.renvalio.ordersapi.data.remote.model.TaxItemResponse

class TaxItemMapper @Inject constructor() {
    fun map(input: TaxItemResponse): TaxItem {
        return TaxItem(
            name = input.name.orEmpty(),
            rate = input.rate,
            value = input.value
        )
    }
}
