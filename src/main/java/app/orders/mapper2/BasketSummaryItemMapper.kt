/*
 * Maps one basket summary line, its accessories and any nested child lines into the checkout
 * model, calling itself for each child.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.BasketSummaryItem
import com.renvalio.ordersapi.data.remote.model.BasketSummaryItemResponse

class BasketSummaryItemMapper @Inject constructor(
    private val mealAccessoryMapper: MealAccessoryMapper,
) {
    /**
     * A null child list becomes empty, which ends the recursion; a line with two children that
     * have none makes three calls in all.
     */
    fun mapBasketSummaryItem(input: BasketSummaryItemResponse): app.checkout.model.BasketSummaryItem =
        BasketSummaryItem(
            id = input.id,
            participantId = input.participantId,
            name = input.name,
            synonym = input.synonym,
            quantity = input.quantity,
            price = input.price,
            unitPrice = input.unitPrice,
            accessories = input.accessories.map {
                mealAccessoryMapper.mapMealAccessory(it)
            },
            items = input.items?.map { mapBasketSummaryItem(it) } ?: emptyList(),
        )

}
