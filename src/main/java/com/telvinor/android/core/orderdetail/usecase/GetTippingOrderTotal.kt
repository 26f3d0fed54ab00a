/*
 * Wraps the tipping repository's subtotal calculation as a result use case: the product prices and
 * discount from Params, either of which may be null, go to calculateSubTotal, and its value is
 * always returned as Result.Success.
 */
package com.telvinor.android.core.orderdetail.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.tipping.Tipping
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject

class GetTippingOrderTotal @Inject constructor(
    private val tipping: Tipping
) : ResultUseCase<GetTippingOrderTotal.Params, BigDecimal>() {

    override suspend fun execute(params: Params): Result<BigDecimal> {
        val orderTotal = tipping.calculateSubTotal(
            params.productPrices,
            params.discount
        )

        return Result.Success(orderTotal)
    }

    data class Params(val productPrices: List<BigDecimal>?, val discount: BigDecimal?)
}
