/*
 * Reports whether to show the dine-in badge as the negation of the clicked flag that
 * SetDineInBadgeClicked sets, so it stays true until that runs. The result is always Success.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class ShouldShowDineInBadge @Inject constructor(
    private val userFlagRepository: UserFlagRepository
) : NoParamsResultUseCase<Boolean>() {

    override suspend fun execute(): Result.Success<Boolean> {
        return Result.Success(!userFlagRepository.hasClickedDineInBadge())
    }
}
