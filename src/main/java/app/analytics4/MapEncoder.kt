/*
 * Flattens a serializable object into a mutable map keyed by serial element names, and is the
 * engine behind ValueMapper.encodeToMap. Each encodeElement records the current key, and the
 * following encodeValue stores the value under it. Nested classes get a child MapEncoder and lists
 * a ListEncoder, and their callbacks write the result back into this map when their structure
 * ends. Null fields are dropped, so they show up as missing keys rather than null entries.
 */
package app.analytics4

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

@ExperimentalSerializationApi
internal class MapEncoder(
        private val callback: ((Map<String, Any>) -> Unit)? = null
) : AbstractEncoder() {
    private var currentKey = ""

    val values: MutableMap<String, Any> = mutableMapOf()

    private val encoderContext = EmptySerializersModule()
    override val serializersModule: SerializersModule
        get() = encoderContext

    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        currentKey = descriptor.getElementName(index)
        // Always true, so every element the serializer offers is written.
        return true
    }

    override fun encodeValue(value: Any) {
        values[currentKey] = value
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        return when (descriptor.kind) {
            StructureKind.LIST -> ListEncoder { values[currentKey] = it }
            else -> {
                // An empty key means this is the top-level object, so its fields merge straight
                // into this map; encoding Event(a=1, inner=Inner(b=2)) yields {a=1, inner={b=2}}.
                if (currentKey.isEmpty()) {
                    MapEncoder { values.putAll(it) }
                } else {
                    MapEncoder { values[currentKey] = it }
                }
            }
        }
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        // The root encoder has no callback; its result is read from values.
        callback?.invoke(values)
    }

    override fun encodeNull() {
        // Null values are skipped
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        encodeValue(enumDescriptor.getElementAnnotations(index).filterIsInstance<SerialName>().firstOrNull()?.value
                ?: enumDescriptor.getElementName(index))
    }
}
