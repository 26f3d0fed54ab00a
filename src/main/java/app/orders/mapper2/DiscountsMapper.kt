/*
 * Copies the bulk and restaurant discount values from the response into the checkout Discounts
 * model unchanged.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.Discounts
import com.renvalio.ordersapi.data.remote.model.DiscountsResponse

class DiscountsMapper @Inject constructor() {
    fun map(input: DiscountsResponse): Discounts {
        return Discounts(
            bulk = input.bulk,
            restaurant = input.restaurant
        )
    }
}
