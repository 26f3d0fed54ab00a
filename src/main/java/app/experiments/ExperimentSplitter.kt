/*
 * Splits a colon-separated experiment entry into its fields, dropping any empty fields at the end.
 */
package app.experiments

import javax.inject.Inject

class ExperimentSplitter @Inject constructor() {
    fun splitExperiment(experiment: String): Array<String> = experiment
        .split(Regex(":"))
        .dropLastWhile { it.isEmpty() }.toTypedArray()
}
