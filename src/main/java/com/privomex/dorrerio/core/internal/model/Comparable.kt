/*
 * Decodes a JSON compare value that is either an int or a string into one of two variants, each
 * exposing its payload through a shared value property. The outer polymorphic serializer looks at
 * the raw JSON element, rejects anything that fails the string-or-int check, and picks the variant
 * serializer. That variant's decode-only serializer then reads the primitive directly. Quoted
 * strings become VersionNumberValue and ints become IntegerValue.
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
import kotlinx.serialization.json.jsonPrimitive
import serialization.DecodeOnlySerializer
import extensions.isInt
import extensions.isStringOrIntPrimitive

/**
 * Compare value restrictions that can be type int or string.
 */
@Serializable(with = Comparable.Serializer::class)
internal sealed class Comparable {
    /**
     * The value is an Int or a String depending on the subtype, so comparing two values needs the
     * concrete variant, not just this Any.
     */
    abstract val value: Any

    /**
     * Int value used in compare value.
     */
    @Serializable(with = IntegerValue.Serializer::class)
    data class IntegerValue(
        override val value: Int
    ) : Comparable() {

        /**
         * Custom serializer for [IntegerValue] to support reading directly from a json primitive.
         */
        companion object Serializer : DecodeOnlySerializer<IntegerValue>() {
            override val descriptor: SerialDescriptor =
                PrimitiveSerialDescriptor(
                    "com.privomex.dorrerio.core.internal.model.Comparable.IntegerValue",
                    PrimitiveKind.INT
                )

            override fun deserialize(decoder: Decoder): IntegerValue {
                return IntegerValue(
                    decoder.decodeInt()
                )
            }
        }
    }

    /**
     * String value used in compare value.
     */
    @Serializable(with = VersionNumberValue.Serializer::class)
    data class VersionNumberValue(
        override val value: String
    ) : Comparable() {

        /**
         * Custom serializer for [VersionNumberValue] to support reading directly from a json primitive.
         */
        companion object Serializer : DecodeOnlySerializer<VersionNumberValue>() {
            override val descriptor: SerialDescriptor =
                PrimitiveSerialDescriptor(
                    "com.privomex.dorrerio.core.internal.model.FeatureValue.VersionNumberValue",
                    PrimitiveKind.STRING
                )

            override fun deserialize(decoder: Decoder): VersionNumberValue {
                return VersionNumberValue(
                    decoder.decodeString()
                )
            }
        }
    }

    /**
     * Custom serializer for [Comparable] to support reading directly from a [JsonElement].
     */
    companion object Serializer : JsonContentPolymorphicSerializer<Comparable>(Comparable::class) {

        override fun selectDeserializer(element: JsonElement): KSerializer<out Comparable> {
            // This check runs first so that objects and arrays are rejected with a clear message
            // before resolveSerializer calls jsonPrimitive, which throws for non-primitive
            // elements.
            if (!element.isStringOrIntPrimitive()) {
                throw SerializationException("Only [String, Int] are support for type Comparable found: $element")
            }

            return resolveSerializer(element)
        }

        private fun resolveSerializer(element: JsonElement): KSerializer<out Comparable> {
            val selector = when {
                // The string test comes before the int test, so a quoted "5" becomes
                // VersionNumberValue("5") while an unquoted 5 becomes IntegerValue(5).
                element.jsonPrimitive.isString -> VersionNumberValue.serializer()
                element.jsonPrimitive.isInt() -> IntegerValue.serializer()
                else -> throw SerializationException(
                    "Only [int, string] json primitives are supported for Comparable found: $element"
                )
            }

            return selector
        }
    }
}
