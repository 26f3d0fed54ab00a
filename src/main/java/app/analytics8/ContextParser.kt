/*
 * Turns a flat payload map into a list of (schema, data) pairs. Entries whose keys start with
 * "context_" hold JSON strings that Gson parses into ContextValue. Their data map is then cut down
 * to "data_" keys, and each value is coerced by its matching "type_" key.
 */
package app.analytics8

import com.google.gson.Gson

class ContextParser {

    private val gson = Gson()

    fun parseContexts(
        payload: Map<String, Any?>
    ): List<Pair<String, Map<String, Any?>>> {

        return payload.entries
            .filter { (key, _) ->
                key.startsWith("context_")
            }
            .mapNotNull { (_, raw) ->
                runCatching {
                    val contextValue = gson.fromJson(
                        raw as String,
                        ContextValue::class.java
                    )

                    // The pair is the context's schema followed by its flattened data map.
                    val name = contextValue.schema
                    val data = toDataMap(contextValue.data)

                    name to data
                }.getOrNull()
            }
    }

    /**
     * Example: {"data_qty": "3", "type_qty": "number", "x": 1} yields {"qty": 3.0}. The "type_"
     * keys and keys without the "data_" prefix are left out.
     */
    fun toDataMap(map: Map<String, Any?>): Map<String, Any?> =
        map.keys
            .asSequence()
            .filter { it.startsWith("data_") }
            .map { it.removePrefix("data_") }
            .mapNotNull { key ->
                readPair(map, key)
            }
            .toMap()

    // Uses the declared "type_" entry to coerce the value; keeps the raw value when coercion fails.
    private fun readPair(
        map: Map<String, Any?>,
        key: String
    ): Pair<String, Any?>? {
        val declaredType = map["type_$key"] as? String
        // A missing or null data value gives null here, so toDataMap drops the key entirely.
        val rawValue = map["data_$key"] ?: return null

        return if (declaredType != null) {
            val coercedValue = coerceValue(declaredType, rawValue)

            if (coercedValue != null) {
                key to coercedValue
            } else {
                key to rawValue
            }
        } else {
            key to rawValue
        }
    }

    /**
     * Gives null for an unknown type or a mismatched value, so readPair keeps the raw value. For
     * example, "boolean" with the string "true" stays "true".
     */
    private fun coerceValue(
        typeString: String,
        value: Any
    ): Any? =
        when (typeString) {
            "string" -> value as? String
            "number" -> value.asDouble()
            "boolean" -> value as? Boolean
            else -> null
        }

    /**
     * Only Double values and numeric strings convert; Int, Long or unparsable strings give null.
     */
    private fun Any?.asDouble(): Double? =
        when (this) {
            is Double -> this
            is String -> toDoubleOrNull()
            else -> null
        }

    companion object
}
