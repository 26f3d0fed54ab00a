package com.telvinor.android.optimizely.experiment

/**
 * Interface responsible for finding out the selected variation for a specific key
 */
interface ExperimentSource {

    /**
     * The underlying experiment source implementation will get the selected variation identifier
     *
     * @param key the feature flag key
     * @param attributes optional parameter which represent additional information
     * for which will have to check if a rule applies targeted to all the users or just to specific ones.
     */
    fun <T> activateExperiment(key: String, attributes: Map<String, T>? = null): String?
}
