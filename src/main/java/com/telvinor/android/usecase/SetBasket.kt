/*
 * Stores a basket for one restaurant through the basket repository. execute passes both values
 * from Parameters and always reports Completed, so a failure inside setBasket can only surface as
 * a thrown exception.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetBasket @Inject constructor(
    private val basketRepository: BasketRepository
) : CompletableUseCase<SetBasket.Parameters>() {

    override suspend fun execute(params: SetBasket.Parameters): CompletableResult {
        basketRepository.setBasket(params.restaurantId, params.basket)
        return CompletableResult.Completed
    }

    data class Parameters(
        val restaurantId: String,
        val basket: Basket
    )
}
