/*
 * Resolves the grocery multi-column experiment. Each call builds a new GroceriesMultiColumn
 * instance, passes it to ExperimentRepository.get and returns that ExperimentResult unchanged.
 */
package com.telvinor.android.domain.experiments.usecase

import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.experiments.model.optimizely.GroceriesMultiColumn
import com.telvinor.android.domain.experiments.repository.ExperimentRepository
import javax.inject.Inject

class GroceriesMultiColumnExperiment @Inject constructor(
    private val experimentRepository: ExperimentRepository
) {
    fun execute(): ExperimentResult = experimentRepository.get(GroceriesMultiColumn())
}
