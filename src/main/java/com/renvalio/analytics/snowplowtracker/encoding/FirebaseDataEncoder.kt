/*
 * Turns any serializable value into a flat string-keyed map through FirebaseEncoder, and null or
 * Unit give an empty map.
 */
package com.renvalio.analytics.snowplowtracker.encoding

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FirebaseDataEncoder {
    fun encodeToMap(value: Any?): Map<String, Any> {
        return when (value) {
            null -> return emptyMap()
            is Unit -> emptyMap()
            else -> {
                FirebaseEncoder()
                    .apply {
                        // The serializer is looked up from the runtime class, so the value's class
                        // must be serializable or the lookup throws.
                        encodeSerializableValue(serializer(value.javaClass), value)
                    }.result
            }
        }
    }
}
