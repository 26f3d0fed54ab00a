/*
 * Converts any serializable value to a map through MapEncoder, using the serializer for its
 * runtime class; null and Unit give an empty map.
 */
package app.analytics4

import kotlinx.serialization.serializer

object ValueMapper {
    fun encodeToMap(value: Any?): Map<String, Any> {
        return when (value) {
            null -> emptyMap()
            is Unit -> mapOf()
            else -> {
                val encoder = MapEncoder()
                encoder.encodeSerializableValue(serializer(value.javaClass), value)
                encoder.values
            }
        }
    }
}
