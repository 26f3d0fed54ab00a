/*
 * Answers whether a promotion was dismissed. It first clears every stored dismissal when that
 * promotion's reset time has passed, so the read afterwards reflects the wipe.
 */
package com.telvinor.android.domain.promotions.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository
import javax.inject.Inject

class GetHasDismissedPromotion @Inject constructor(
    private val dismissedPromotionsRepository: DismissedPromotionsRepository,
) : ResultUseCase<GetHasDismissedPromotion.Parameters, Boolean, CommonError> {

    data class Parameters(
        val contentId: String,
    )

    override suspend fun execute(params: Parameters): TResult<Boolean, CommonError> {
        // An elapsed, non-zero reset timestamp wipes all stored dismissals
        dismissedPromotionsRepository.getPromotionResetTimestamp(params.contentId)?.let { resetTime ->
            if (resetTime < System.currentTimeMillis() && resetTime != 0L) {
                dismissedPromotionsRepository.clearAll()
            }
        }

        val state = dismissedPromotionsRepository.getPromotionDismissed(params.contentId)
        return TResult.Success(value = state)
    }
}
