/*
 * Wraps the basket that the repository returns for a restaurant id in a success result, with no
 * error branch of its own.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetBasket @Inject constructor(
    private val basketRepository: BasketRepository
) : ResultUseCase<GetBasket.Parameters, Basket>() {

    /**
     * Always returns Success; any exception thrown by getBasket leaves execute unhandled.
     */
    override suspend fun execute(params: Parameters): Result.Success<Basket> {
        val basket = basketRepository.getBasket(params.restaurantId)
        return Result.Success(basket)
    }

    data class Parameters(val restaurantId: String)
}
