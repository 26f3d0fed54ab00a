package com.telvinor.android.domain.experiments.repository

import com.telvinor.android.domain.experiments.model.optimizely.Experiment
import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.experiments.model.optimizely.Variation

/**
 * Activates experiments and gives the variation the user is in, or [defaultValue] when the source has none.
 */
interface ExperimentRepository {
    fun <T> get(param: Experiment<T>, defaultValue: Variation = Variation.INVALID): ExperimentResult
}
