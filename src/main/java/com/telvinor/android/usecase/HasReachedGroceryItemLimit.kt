/*
 * Checks whether a restaurant's basket already holds the allowed quantity of one item: execute
 * loads the basket through GetBasket, counts the item by id and returns the comparison as a
 * success.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.util.Result
import javax.inject.Inject

class HasReachedGroceryItemLimit @Inject constructor(
    private val getBasket: GetBasket
) : ResultUseCase<HasReachedGroceryItemLimit.Parameters, Boolean, CommonError> {

    data class Parameters(val restaurantId: String, val itemId: String, val itemLimit: Int)

    override suspend fun execute(params: Parameters): TResult<Boolean, CommonError> {
        val basket = (getBasket.execute(GetBasket.Parameters(params.restaurantId)) as Result.Success<Basket>).value
        /**
         * The limit counts as reached at equality, so with itemLimit 3 and three of the item in
         * the basket the result is true.
         */
        return TResult.Success(basket.getProductCountById(params.itemId) >= params.itemLimit)
    }
}
