/*
 * Builds a checkout BasketInfoItem from a basket item response by copying the scalar fields and
 * handing each element of the nested lists to its own mapper: meal parts, required and optional
 * accessories, discounts and bulk discounts. Null text becomes an empty string and a null list
 * becomes an empty list, so none of the result's collections is null.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.BasketInfoItem
import com.renvalio.ordersapi.data.remote.model.BasketInfoItemResponse

class BasketInfoItemMapper @Inject constructor(
    private val mealPartMapper: MealPartMapper,
    private val mealAccessoryMapper: MealAccessoryMapper,
    private val discountItemMapper: DiscountItemMapper,
    private val bulkDiscountItemMapper: BulkDiscountItemMapper
) {
    fun map(input: BasketInfoItemResponse): BasketInfoItem {
        return BasketInfoItem(
            productId = input.productId.orEmpty(),
            participantId = input.participantId,
            name = input.name.orEmpty(),
            description = input.description.orEmpty(),
            synonym = input.synonym.orEmpty(),
            unitPrice = input.unitPrice,
            combinedPrice = input.combinedPrice,
            parts = input.parts?.map { mealPartMapper.mapMealPart(it) }.orEmpty(),
            requiredAccessories = input.requiredAccessories?.map {
                // Required and optional accessories go through the same MealAccessoryMapper call
                // and differ only in the list they land in.
                mealAccessoryMapper.mapMealAccessory(it)
            }.orEmpty(),
            optionalAccessories = input.optionalAccessories?.map {
                mealAccessoryMapper.mapMealAccessory(it)
            }.orEmpty(),
            discounts = input.discounts?.map { discountItemMapper.map(it) }.orEmpty(),
            bulkDiscounts = input.bulkDiscounts?.map {
                bulkDiscountItemMapper.mapBulkDiscountItem(it)
            }.orEmpty()
        )
    }
}
