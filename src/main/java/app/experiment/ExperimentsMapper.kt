/*
 * Converts the API's experiments answer into Experiments. Each ApiExperiment becomes an Experiment
 * under the same key, with its variant as the partition, slot set to 0 and a missing version set
 * to -1, while the query id is copied unchanged.
 */
package app.experiment

import experiments.api.ApiExperiment
import experiments.api.ApiExperiments
import javax.inject.Inject

class ExperimentsMapper @Inject constructor() {
    private fun mapApiExperiment(apiExperiment: ApiExperiment<*>): Experiment<*> {
        return Experiment(
            name = apiExperiment.name,
            slot = 0,
            partition = apiExperiment.variant,
            associatedTicket = apiExperiment.associatedTicket,
            version = apiExperiment.version ?: -1,
            useBackendHttpHeaders = apiExperiment.useBackendHttpHeaders,
            isTrackingDisabled = apiExperiment.isTrackingDisabled
        )
    }

    /**
     * Builds a new HashMap entry by entry; an empty input gives an empty map.
     */
    private fun mapApiExperiments(apiExperimentMap: Map<String, ApiExperiment<*>>): Map<String, Experiment<*>> {
        val experiments = HashMap<String, Experiment<*>>()
        apiExperimentMap.entries.forEach { entry ->
            experiments[entry.key] = mapApiExperiment(entry.value)
        }
        return experiments
    }

    fun mapToExperiments(apiExperiments: ApiExperiments): Experiments {
        return Experiments(
            queryId = apiExperiments.queryId,
            activeExperiments = mapApiExperiments(apiExperiments.activeExperiments)
        )
    }
}
