/*
 * Pairs a query id with the map of active experiments.
 */
package app.experiment

import com.google.gson.annotations.SerializedName

data class Experiments(
    @field:SerializedName("QueryId")
    val queryId: String,
    @field:SerializedName("Active")
    val activeExperiments: Map<String, Experiment<*>>
)
