/*
 * Encodes a serialized list into a list of strings and hands it to a callback when the structure
 * ends; MapEncoder creates one for each list-kind field. Primitive and enum items are stored as
 * their string form, while class-kind items are encoded by a nested MapEncoder and stored as that
 * map's toString, so list elements never stay structured.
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
class ListEncoder(
    private val callback: (List<String>) -> Unit
) : AbstractEncoder(), () -> String {
    private var currentKey = ""
    private val items = mutableListOf<String>()

    private object ListEncoderName : () -> String {
        override fun invoke() = "TrackKit.ListEncoder"
    }

    private val nameSupplier = ListEncoderName

    /**
     * Lets the encoder act as a name supplier, returning the fixed label from ListEncoderName.
     */
    override fun invoke() = nameSupplier()

    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        currentKey = descriptor.getElementName(index)
        return super.encodeElement(descriptor, index)
    }

    override fun encodeValue(value: Any) {
        items.add(value.toString())
    }

    private val _serializersModule = EmptySerializersModule()
    override val serializersModule: SerializersModule
        get() = _serializersModule

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        return when (descriptor.kind) {
            // A class element gets its own MapEncoder, and its finished map is appended here as
            // one string item, for example "{id=3, name=x}".
            StructureKind.CLASS -> MapEncoder { items.add(it.toString()) }
            else -> this
        }
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        // Passes the items list itself, which MapEncoder stores under the key that was current
        // when the list began.
        callback(items)
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        // Uses the @SerialName value on the enum constant when one is present, otherwise the
        // constant's declared name.
        encodeValue(enumDescriptor.getElementAnnotations(index).filterIsInstance<SerialName>().firstOrNull()?.value
            ?: enumDescriptor.getElementName(index))
    }
}
