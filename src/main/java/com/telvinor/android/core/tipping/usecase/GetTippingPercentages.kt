/*
 * Wraps the tipping repository's current percentages in a result so callers can fetch them as a
 * parameterless use case.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.tipping.TippingRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetTippingPercentages @Inject constructor(
    private val tippingRepository: TippingRepository
) : NoParamsResultUseCase<TippingRepository.TipPercentages>() {

    override suspend fun execute(): Result<TippingRepository.TipPercentages> {
        // Always returns Success: the items property is read on each call, and no failure result
        // is produced here.
        return Result.Success(
            tippingRepository.items
        )
    }
}
