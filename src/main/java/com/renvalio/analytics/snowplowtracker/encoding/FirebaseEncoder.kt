/*
 * Encodes a serializable object into one flat map that every nested encoder shares. Each property
 * name becomes a key, prefixed with an underscore by the key of the enclosing property, so class
 * A(val b: B), where B has c = 1, stores b_c -> 1. A nested class gets a new FirebaseEncoder
 * rooted at the current key, and a list gets a FirebaseListEncoder; both write into the same
 * result.
 */
package com.renvalio.analytics.snowplowtracker.encoding

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class FirebaseEncoder(
    private val root: String = "",
    val result: MutableMap<String, Any> = mutableMapOf()
) : AbstractEncoder() {

    private var key: String = ""

    override val serializersModule: SerializersModule = EmptySerializersModule()

    private fun appendName(name: String): String {
        return if (root.isNotBlank()) "${root}_$name" else name
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder =
        when (descriptor.kind) {
            // The top-level class begins while key is still empty, so appendName adds no prefix to
            // its own properties.
            StructureKind.CLASS -> FirebaseEncoder(key, result)
            StructureKind.LIST -> FirebaseListEncoder(key, result)
            else -> this
        }

    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        key = appendName(descriptor.getElementName(index))
        return true
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        val name = enumDescriptor.getElementAnnotations(index)
            .filterIsInstance<SerialName>()
            .firstOrNull()?.value ?: enumDescriptor.getElementName(index)
        encodeValue(name)
    }

    /**
     * A null property adds no entry to the map.
     */
    override fun encodeNull() {
    }

    override fun encodeValue(value: Any) {
        result[key] = value
    }

}
