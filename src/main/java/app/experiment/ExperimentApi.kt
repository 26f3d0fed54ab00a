package app.experiment

import app.result.Result as Result2

/**
 * Source of the currently active experiments; failures come back as an error result rather than
 * being thrown.
 */
interface ExperimentApi {
    /**
     * Get all active experiments.
     */
    suspend fun getActiveExperiments(): Result2<Throwable, Experiments>
}
