package app.analytics8

import app.crashlog.CrashLogger
import com.google.gson.Gson

class SnowplowContextSerializer(private val crashLogger: CrashLogger) {

    private val gson = Gson()

    /**
     * Serializes the input parameters, which represents a Snowplow context,
     * to a JSON string.
     *
     * @param parameters  A map containing the context data.
     *
     * @return  A JSON based string representing the Snowplow Context.
     */
    fun buildContextJson(parameters: MutableMap<String, Any?>): String? {

        val schema = parameters["schema"]

        return when (schema) {
            is String -> {
                // These keys are removed from the caller's map, which is mutated in place; only
                // the remaining entries go into "data".
                parameters.remove("eventName")
                parameters.remove("providerName")
                parameters.remove("schema")
                // Any value that is not a String, including null, is written as "".
                val formattedMap: MutableMap<String, String> = fillInMissingValues(parameters)

                gson.toJson(ContextValue(schema = schema, data = formattedMap))
            }

            else -> {
                // A missing or non-String schema is logged with the whole input map, and null is
                // returned instead of throwing.
                crashLogger.recordException(Exception("Snowplow: Tried to generate context but failed," + " " +
                        "input map: $parameters"))
                null
            }
        }

    }


    /**
     * Replaces every value in `parameters` that is not a String with an empty String.
     *
     * @return a new map holding the values of `parameters`, non-String ones replaced with empty Strings.
     */
    private fun fillInMissingValues(parameters: MutableMap<String, Any?>): MutableMap<String, String> {
        // Copies into a new map, so later changes to parameters don't affect the result.
        return parameters.mapValuesTo(mutableMapOf()) { entry ->
            (entry.value as? String) ?: ""
        }

    }
}
