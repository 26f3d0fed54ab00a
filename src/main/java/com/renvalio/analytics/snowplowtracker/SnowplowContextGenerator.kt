/*
 * Turns an event parameter map into a JSON context string with a schema and string-only data, and
 * reports maps without a String schema to the crash logger.
 */
package com.renvalio.analytics.snowplowtracker

import com.google.gson.Gson

import app.crashlog.CrashLogger

internal class SnowplowContextGenerator(private val crashLogger: CrashLogger) {

    private val gson = Gson()

    fun generateContextMaybe(map: MutableMap<String, Any?>): String? {
        val schema = map[SCHEMA_KEY]
        return if (schema is String) {
            // This mutates the caller's map; these keys are removed so they stay out of data.
            map.remove("eventName")
            map.remove("providerName")
            map.remove(SCHEMA_KEY)
            val contextValue = ContextValue(
                schema = schema,
                data = map.entries.associate {
                    // Non-String values, including null, become empty strings, so a value of 3 is
                    // sent as "".
                    it.key to (it.value as? String ?: "")
                }
            )
            gson.toJson(contextValue)
        } else {
            crashLogger.recordException(Exception("Snowplow: Tried to generate context but failed, input map: $map"))
            null
        }
    }
}
