/*
 * Maps a meal part and its required and optional accessory lists, sending each accessory through
 * MealAccessoryMapper.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.MealPart
import com.renvalio.ordersapi.data.remote.model.MealPartResponse

class MealPartMapper @Inject constructor(
    private val mealAccessoryMapper: MealAccessoryMapper,
) {
    /**
     * Every string field falls back to empty and a null accessory list becomes an empty list, so
     * the result holds no nulls and callers can iterate without checks.
     */
    fun mapMealPart(input: MealPartResponse): MealPart =
        MealPart(
            mealPartId = input.mealPartId ?: "",
            groupId = input.groupId ?: "",
            name = input.name ?: "",
            synonym = input.synonym ?: "",
            requiredAccessories = input.requiredAccessories?.map {
                mealAccessoryMapper.mapMealAccessory(it)
            } ?: emptyList(),
            optionalAccessories = input.optionalAccessories?.map {
                mealAccessoryMapper.mapMealAccessory(it)
            } ?: emptyList(),
        )

}
