/*
 * Writes list elements into the map shared with FirebaseEncoder, each under the list's key plus a
 * zero-based counter, so tags = ["a", "b"] gives tags_0 and tags_1. Enums are stored by name.
 */
package com.renvalio.analytics.snowplowtracker.encoding

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class FirebaseListEncoder(
    private val key: String = "",
    private val result: MutableMap<String, Any> = mutableMapOf()
) : AbstractEncoder() {

    private var index: Int = 0
    override val serializersModule: SerializersModule = EmptySerializersModule()

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        val name = enumDescriptor.getElementAnnotations(index)
            .filterIsInstance<SerialName>()
            .firstOrNull()?.value ?: enumDescriptor.getElementName(index)
        encodeValue(name)
    }

    /**
     * A null element is skipped without advancing index, so ["a", null, "b"] yields tags_0 = a and
     * tags_1 = b.
     */
    override fun encodeNull() {}
    override fun encodeValue(value: Any) {
        result["${key}_${index++}"] = value
    }
}
