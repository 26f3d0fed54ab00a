/*
 * Used by MapEncoder for list-kind structures, so list entries go into the same map that
 * MapEncoder fills. Nested structures inside the list reuse this encoder and its counter.
 */
package app.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/**
 * Stores list elements in [result] under [key] suffixed with their position.
 */
@OptIn(ExperimentalSerializationApi::class)
class IndexedEncoder(
    private val key: String,
    private val result: MutableMap<String, Any>,
) : AbstractEncoder() {
    /**
     * Starts at 0 and rises once per stored value, so a list ["a", "b"] under key "tags" yields
     * tags_0 = "a" and tags_1 = "b".
     */
    private var index: Int = 0

    override fun encodeValue(value: Any) {
        result["${key}_$index"] = value
        index++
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
     * A null element writes nothing and does not advance index, so later elements take the lower
     * positions.
     */
    override fun encodeNull() {
        // do nothing
    }
    override val serializersModule: SerializersModule = EmptySerializersModule()
}
