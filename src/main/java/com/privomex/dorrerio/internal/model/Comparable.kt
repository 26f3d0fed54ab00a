/*
 * Models a JSON comparison operand that is either a version-number string or an integer, and picks
 * the subtype from the shape of the raw JSON primitive. The companion serializer of the sealed
 * class inspects the element and hands decoding to the subtype's own primitive serializer. That
 * serializer reads or writes the bare value with no type tag. Both subtypes expose their payload
 * through the shared value property typed Any, so callers must check the subtype to get a String
 * or an Int.
 */
package com.privomex.dorrerio.internal.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive
import rules.isInteger

@Serializable(with = Comparable.Serializer::class)
internal sealed class Comparable {

    abstract val value: Any

    internal companion object Serializer : JsonContentPolymorphicSerializer<Comparable>(Comparable::class) {
        // String primitives are version numbers, integer primitives are plain integers.
        override fun selectDeserializer(element: JsonElement): KSerializer<out Comparable> =
            when {
                // The string check runs first, so a quoted number such as "12" becomes a version
                // number, not an integer. jsonPrimitive throws if the element is an object or
                // array.
                element.jsonPrimitive.isString -> VersionNumberValue.serializer()
                // A primitive that passes neither check fails with SerializationException.
                element.jsonPrimitive.isInteger() -> IntegerValue.serializer()
                else -> throw SerializationException("Unable to determine deserialiser based on input JSON.")
            }
    }

    @Serializable(with = VersionNumberValue.Serializer::class)
    data class VersionNumberValue(override val value: String) : Comparable() {
        internal companion object Serializer : KSerializer<VersionNumberValue> {
            /**
             * Reads a bare JSON string, so "1.2.3" decodes to VersionNumberValue("1.2.3") and
             * serializes back unchanged.
             */
            override fun deserialize(decoder: Decoder): VersionNumberValue =
                VersionNumberValue(decoder.decodeString())

            override fun serialize(encoder: Encoder, value: VersionNumberValue) {
                encoder.encodeString(value.value)
            }

            override val descriptor: SerialDescriptor
                get() = PrimitiveSerialDescriptor(
                    "com.example.dorrerio.internal.model.FeatureValue.VersionNumberValue",
                    PrimitiveKind.STRING
                )
        }
    }

    @Serializable(with = IntegerValue.Serializer::class)
    data class IntegerValue(override val value: Int) : Comparable() {
        internal companion object Serializer : KSerializer<IntegerValue> {
            /**
             * Reads a bare JSON int, so 5 decodes to IntegerValue(5).
             */
            override fun deserialize(decoder: Decoder): IntegerValue =
                IntegerValue(decoder.decodeInt())

            override fun serialize(encoder: Encoder, value: IntegerValue) {
                encoder.encodeInt(value.value)
            }

            override val descriptor: SerialDescriptor
                get() = PrimitiveSerialDescriptor(
                    "com.example.dorrerio.internal.model.Comparable.IntegerValue",
                    PrimitiveKind.INT
                )
        }
    }
}
