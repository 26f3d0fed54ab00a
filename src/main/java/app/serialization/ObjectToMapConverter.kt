/*
 * Flattens any serializable value into a key-value map through MapEncoder; null and Unit give an
 * empty map.
 */
package app.serialization

import kotlinx.serialization.serializer

internal object ObjectToMapConverter {

    fun toMap(value: Any?): Map<String, Any> {
        if (value is Unit) return emptyMap()
        if (value == null) return emptyMap()
        val mapEncoder = MapEncoder()
        mapEncoder.encodeSerializableValue(serializer(value::class.java), value)
        return mapEncoder.result
    }
}
