/*
 * Maps one meal accessory, turning a missing id or name into an empty string while unit price and
 * quantity pass through; meal parts and summary lines both use it.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.MealAccessory
import com.renvalio.ordersapi.data.remote.model.MealAccessoryResponse

class MealAccessoryMapper @Inject constructor() {
    fun mapMealAccessory(input: MealAccessoryResponse): MealAccessory =
        MealAccessory(
            accessoryId = input.accessoryId ?: "",
            name = input.name ?: "",
            unitPrice = input.unitPrice,
            quantity = input.quantity,
        )


}
