/*
 * Records through the user flag repository that the dine-in badge was clicked, and always returns
 * Completed. ShouldShowDineInBadge reads the same flag to decide whether the badge still shows.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetDineInBadgeClicked @Inject constructor(
    private val userFlagRepository: UserFlagRepository
) : NoParamsCompletableUseCase() {

    override suspend fun execute(): CompletableResult.Completed {
        userFlagRepository.setClickedDineInBadge()
        return CompletableResult.Completed
    }
}
