package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.tipping.TippingRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetTippingPercentages @Inject constructor(
    private val tippingRepository: TippingRepository
) : NoParamsResultUseCase<List<Int>>() {

    /**
     * Always returns Success with whatever the repository gives, so callers never see an error
     * branch here, even for an empty list.
     */
    override suspend fun execute(): Result<List<Int>> {
        return Result.Success(
            tippingRepository.items.percentages
        )
    }
}
