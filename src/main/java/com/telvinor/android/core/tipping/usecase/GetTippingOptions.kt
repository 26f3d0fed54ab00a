/*
 * Builds the tip choices for an order. Each percentage from the tipping repository becomes a
 * TippingOption, in the same order, with its amount from Tipping.calculateTipAmount applied to the
 * order amount. Only the option whose position equals the repository's default index is marked as
 * preselected.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.tipping.model.TippingOption
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.repositories.tipping.Tipping
import com.telvinor.android.repositories.tipping.TippingRepository
import java.math.BigDecimal
import javax.inject.Inject

class GetTippingOptions @Inject constructor(
    private val tipping: Tipping,
    private val tippingRepository: TippingRepository
) : ResultUseCase<GetTippingOptions.Params, List<TippingOption>, CommonError> {

    override suspend fun execute(params: Params): TResult<List<TippingOption>, CommonError> {
        val tippingItems = tippingRepository.getItems()
        val tippingOptions = ArrayList<TippingOption>().also { list ->
            tippingItems.percentages
                .forEachIndexed { index, percentage ->
                    val percentageBigDecimal = BigDecimal.valueOf(percentage.toLong())
                    // The Int percentage is first turned into a BigDecimal, and the order amount
                    // is passed as the cart total in cents.
                    val tippingAmount = tipping.calculateTipAmount(
                        tipPercentage = percentageBigDecimal,
                        cartTotalPriceCents = params.orderAmount
                    )
                    list += TippingOption(
                        percentage = percentage,
                        amount = tippingAmount,
                        isSelectedDefault = tippingRepository.getItems().defaultIndex == index
                    )
                }
        }
        // Always a Success here, even when there are no percentages, which gives an empty list.
        return TResult.Success(tippingOptions)
    }

    data class Params(val orderAmount: BigDecimal)
}
