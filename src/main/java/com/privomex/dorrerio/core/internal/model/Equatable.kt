/*
 * Turns a JSON primitive into a typed Equatable wrapper, picking the variant from the primitive's
 * content instead of a type field. The companion serializer inspects the element and hands back
 * one subclass serializer, which then reads the raw value from the decoder. Strings are tested
 * before booleans and ints, so a quoted "true" or "5" stays a StringValue. Objects, arrays, null,
 * fractions and numbers outside Int range are all rejected with a SerializationException.
 */
package com.privomex.dorrerio.core.internal.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import serialization.DecodeOnlySerializer

@Serializable(with = Equatable.Serializer::class)
internal sealed class Equatable {
    /**
     * Typed as Any so callers can read the wrapped Boolean, Int or String through the base type.
     */
    abstract val value: Any

    companion object Serializer : JsonContentPolymorphicSerializer<Equatable>(Equatable::class) {
        override fun selectDeserializer(element: JsonElement): KSerializer<out Equatable> {
            return when {
                // JsonNull is a JsonPrimitive, so it passes this check and is rejected in
                // primitiveSerializer instead.
                element !is JsonPrimitive -> throw SerializationException("Only jsonPrimitive and jsonObject are supported for Equatable found: $element")

                else -> primitiveSerializer(element)
            }
        }

        private fun primitiveSerializer(element: JsonElement): KSerializer<out Equatable> {
            return when {
                element.jsonPrimitive.isString -> StringValue.serializer()
                // Only unquoted boolean literals match here, since quoted strings were taken by
                // the branch above.
                element.jsonPrimitive.booleanOrNull != null -> BoolValue.serializer()
                // For example 42 selects IntegerValue, while 4.2 or 3000000000 give null here and
                // fall through to the exception.
                element.jsonPrimitive.intOrNull != null -> IntegerValue.serializer()
                else -> throw SerializationException("Only [int, bool, string] json primitives are supported for Equatable found: $element")
            }
        }
    }

    @Serializable(with = BoolValue.Serializer::class)
    data class BoolValue(override val value: Boolean) : Equatable() {
        companion object Serializer : DecodeOnlySerializer<BoolValue>() {
            /**
             * The getter builds a fresh primitive descriptor on every access; its kind matches
             * what deserialize reads.
             */
            override val descriptor: SerialDescriptor
                get() = PrimitiveSerialDescriptor(
                    "com.privomex.dorrerio.core.internal.model.Equatable.BoolValue",
                    PrimitiveKind.BOOLEAN
                )

            override fun deserialize(decoder: Decoder): BoolValue {

                // Reads a bare boolean from the decoder; the selector already confirmed the
                // element holds one.
                return BoolValue(decoder.decodeBoolean())
            }
        }
    }

    @Serializable(with = IntegerValue.Serializer::class)
    data class IntegerValue(override val value: Int) : Equatable() {
        companion object Serializer : DecodeOnlySerializer<IntegerValue>() {
            override val descriptor: SerialDescriptor
                get() = PrimitiveSerialDescriptor(
                    "com.privomex.dorrerio.core.internal.model.Equatable.IntegerValue",
                    PrimitiveKind.INT
                )

            override fun deserialize(decoder: Decoder): IntegerValue {

                return IntegerValue(decoder.decodeInt())
            }
        }
    }
    @Serializable(with = StringValue.Serializer::class)
    data class StringValue(override val value: String) : Equatable() {
        companion object Serializer : DecodeOnlySerializer<StringValue>() {
            override val descriptor: SerialDescriptor
                get() = PrimitiveSerialDescriptor(
                    "com.privomex.dorrerio.core.internal.model.Equatable.StringValue",
                    PrimitiveKind.STRING
                )

            override fun deserialize(decoder: Decoder): StringValue {

                return StringValue(decoder.decodeString())
            }
        }
    }
}
