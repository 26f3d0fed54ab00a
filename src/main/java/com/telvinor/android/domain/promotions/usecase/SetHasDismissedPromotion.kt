/*
 * Records a promotion dismissal by passing the model and the persist flag to the repository. It
 * returns success whenever that call returns, and no exception is caught here.
 */
package com.telvinor.android.domain.promotions.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.promotions.model.DismissedPromotion
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository
import javax.inject.Inject

class SetHasDismissedPromotion @Inject constructor(
    private val promotionDismissedRepository: DismissedPromotionsRepository,
) : CompletableUseCase<SetHasDismissedPromotion.Parameters, CommonError> {
    /**
     * persist is handed through unchanged as the repository's isPersisted argument; what it
     * changes is left to the repository.
     */
    data class Parameters(
        val dismissedPromotion: DismissedPromotion,
        val persist: Boolean,
    )

    override suspend fun execute(params: Parameters): TResult<Unit, CommonError> {
        promotionDismissedRepository.setPromotionDismissed(
            params.dismissedPromotion,
            params.persist
        )
        return TResult.Success(Unit)
    }
}
