/*
 * Gson maps the backend response onto this: a query id plus active experiments keyed by string.
 */
package experiments.api

import com.google.gson.annotations.SerializedName

data class ApiExperiments(
    @SerializedName("QueryId") val queryId: String,
    @SerializedName("Active") val activeExperiments: Map<String, ApiExperiment<*>>,
)
