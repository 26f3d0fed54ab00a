package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.Encoder

/**
 * A serializer for values that are only ever read from JSON: encoding one throws.
 */
abstract class DecodeOnlySerializer<T> : KSerializer<T> {
    override fun serialize(encoder: Encoder, value: T) =
        throw SerializationException("${descriptor.serialName} can only be decoded")
}
