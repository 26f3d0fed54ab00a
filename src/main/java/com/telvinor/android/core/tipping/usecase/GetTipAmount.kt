/*
 * Calculates a tip amount from a percentage and an order amount, handing the arithmetic to the
 * tipping component and always returning success.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.tipping.Tipping
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject

class GetTipAmount @Inject constructor(
    private val tipping: Tipping
) : ResultUseCase<GetTipAmount.Params, BigDecimal>() {

    override suspend fun execute(params: Params): Result<BigDecimal> =
        with(params) {
            Result.Success(tipping.calculateTipAmount(percentage, orderAmount))
        }

    /**
     * Both values are BigDecimal, so the calculation does not go through binary floating point.
     */
    data class Params(
        val percentage: BigDecimal,
        val orderAmount: BigDecimal
    )
}
