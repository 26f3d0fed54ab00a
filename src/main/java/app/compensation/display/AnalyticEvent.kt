/*
 * Gson model for one analytics event: a name and schema string plus an optional context block.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName

data class AnalyticEvent (
    @SerializedName("eventName")
    val eventName: String,
    @SerializedName("schema")
    val schema: String,
    @SerializedName("contexts")
    val contexts: AnalyticEventContext?
)
