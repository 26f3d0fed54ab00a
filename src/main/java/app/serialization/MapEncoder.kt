/*
 * Turns a serializable object into a flat map by following the kotlinx.serialization encoder
 * calls. Before each property the serializer calls encodeElement, which sets currentKey, and the
 * following primitive or enum lands in result under that key. A nested class opens a child
 * MapEncoder rooted at currentKey, and a list hands off to IndexedEncoder. Both share the same
 * result map, so one map collects every level.
 */
package app.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/**
 * Flattens a serializable value into [result], keying each value by its
 * property path joined with underscores.
 */
internal class MapEncoder(
    private val root: String = "",
    internal val result: MutableMap<String, Any> = mutableMapOf(),
) : AbstractEncoder() {
    override val serializersModule: SerializersModule = EmptySerializersModule()

    private var currentKey: String = ""

    private fun qualifyName(name: String): String {
        return if (root.isNotBlank()) {
            "${root}_$name"
        } else {
            name
        }
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        currentKey = qualifyName(descriptor.getElementName(index))
        return true
    }

    override fun encodeValue(value: Any) {
        result[currentKey] = value
    }

    /**
     * At the top level currentKey is still empty, so the outer object gets a child with a blank
     * root and its properties keep bare names. A property address holding city = "X" then becomes
     * address_city = "X". Other kinds reuse this encoder and its current key.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        return when (descriptor.kind) {
            is StructureKind.CLASS -> MapEncoder(currentKey, result)
            is StructureKind.LIST -> IndexedEncoder(currentKey, result)
            else -> this
        }
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        val serialName = enumDescriptor
            .getElementAnnotations(index)
            .filterIsInstance<SerialName>()
            .firstOrNull()
            ?.value
            ?: enumDescriptor.getElementName(index)
        encodeValue(serialName)
    }

    /**
     * A null property adds no key at all.
     */
    override fun encodeNull() {
        // do nothing
    }
}
