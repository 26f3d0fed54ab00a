/*
 * Use case that passes the given products and discount to Tipping.calculateSubTotal and wraps the
 * returned BigDecimal in a successful Result.
 */
package com.telvinor.android.core.orderdetail.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.tipping.Tipping
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject

class GetSubTotal @Inject constructor(
    private val tipping: Tipping
) : ResultUseCase<GetSubTotal.Params, BigDecimal>() {

    data class Params(
        val products: List<OrderDetailsProduct>?,
        val discount: BigDecimal?
    )

    /**
     * Both params may be null and are forwarded unchanged; no failure Result is built here.
     */
    override suspend fun execute(params: Params): Result<BigDecimal> =
        Result.Success(
            tipping.calculateSubTotal(
                params.products,
                params.discount
            )
        )
}
