/*
 * Turns a flat map with prefixed keys into typed maps. eventsMap takes each data_ key, strips the
 * prefix and uses the matching type_ entry to convert the value. If the conversion fails, the raw
 * value is kept. contexts parses each context_ entry as a JSON string with Gson and then runs its
 * data back through eventsMap. Context entries that fail to parse are dropped without an error.
 */
package com.renvalio.analytics.snowplowtracker

import com.google.gson.Gson

internal class SnowplowUnstructuredEventParser {

    private val gson: Gson = Gson()

    /**
     * Int, Long and other number types are not converted and yield null.
     */
    private fun getDoubleOrNull(value: Any?): Double? =
        when (value) {
            is Double -> value
            is String -> value.toDoubleOrNull()
            else -> null
        }

    private fun parseContext(context: Map.Entry<String, Any?>): Pair<String, Map<String, Any?>> {
        // A value that is not a String throws here. contexts catches the exception and skips that
        // entry.
        val contextJson = context.value as String
        val contextValue = gson.fromJson(contextJson, ContextValue::class.java)
        return contextValue.schema to eventsMap(contextValue.data)
    }

    private fun resolveValueType(typeString: String, value: Any?): Any? =
        when (typeString) {
            "number" -> getDoubleOrNull(value)
            "string" -> value as? String
            "boolean" -> value as? Boolean
            else -> null
        }

    /**
     * For example, data_price "9.5" with type_price "number" gives ("price", 9.5). A value of "x"
     * with the same type gives ("price", "x") unchanged. A null data value drops the key.
     */
    private fun tryToResolveType(map: Map<String, Any?>, key: String): Pair<String, Any>? {
        val type = map["$TYPE_PREFIX$key"]
        val value = map["$DATA_PREFIX$key"] ?: return null
        return (type as? String)?.let { typeString ->
            resolveValueType(typeString, value)?.let { key to it } ?: (key to value)
        } ?: (key to value)
    }

    fun contexts(map: Map<String, Any?>): List<Pair<String, Map<String, Any?>>> {
        return map.filter { it.key.startsWith(CONTEXT_PREFIX) }
            .mapNotNull { runCatching { parseContext(it) }.getOrNull() }
    }

    fun eventsMap(map: Map<String, Any?>): Map<String, Any?> {
        // entry points are data_${value}
        return map.keys
            .asSequence()
            .filter { it.startsWith(DATA_PREFIX) }
            .map { it.removePrefix(DATA_PREFIX) }
            .mapNotNull { tryToResolveType(map, it) }
            .toMap()
    }

    companion object {
        const val DATA_PREFIX = "data_"
        const val TYPE_PREFIX = "type_"
        const val CONTEXT_PREFIX = "context_"
    }

}
