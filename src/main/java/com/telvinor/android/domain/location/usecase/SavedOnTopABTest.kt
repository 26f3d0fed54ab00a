/*
 * Fetches the outcome of the saved-user-address-on-top experiment from the experiment repository.
 */
package com.telvinor.android.domain.location.usecase

import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.experiments.model.optimizely.SavedUserAddressOnTop
import com.telvinor.android.domain.experiments.repository.ExperimentRepository

import javax.inject.Inject

class SavedOnTopABTest @Inject constructor(
    private val experimentRepository: ExperimentRepository
) {
    /**
     * Each call builds a fresh experiment descriptor and returns the repository's result
     * unchanged.
     */
    suspend fun execute(): ExperimentResult =
        experimentRepository.get(SavedUserAddressOnTop())
}
