/*
 * Turns untyped JSON values into a closed set of typed feature values. Decoding enters through the
 * sealed class's companion, which inspects the raw JsonElement and hands it to one subclass's
 * serializer. Each subclass companion then reads only its primitive or map. Map values are decoded
 * back through the same companion, so nested objects recurse to any depth. The JSON shape alone
 * picks the subclass, with no type field.
 */
package com.privomex.dorrerio.core.internal.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive

import serialization.DecodeOnlySerializer

import extensions.isBoolean
import extensions.isInt
import extensions.isJsonObject
import extensions.isJsonPrimitive
import extensions.toPlainMap

/**
 * Internal representation of a json value as a strongly typed model object, the subclass is picked from the wire fed value
 */

@Serializable(with = FeatureValue.Serializer::class)
internal sealed class FeatureValue {
    /**
     * Squash contents of the class under the [value] only, so that we don't need the wrapper of the object in json that has the `type` field,
     * the type is inferred from the json content instead
     */
    abstract val value: Any

    /**
     * Chosen only for quoted JSON strings, so decodeString reads a value the selector already
     * checked.
     */
    @Serializable(with = StringValue.Serializer::class)
    data class StringValue(override val value: String) : FeatureValue() {
        companion object Serializer : DecodeOnlySerializer<StringValue>() {
            /**
             * This getter builds a new descriptor on every access instead of caching one.
             */
            override val descriptor: SerialDescriptor
                get() = PrimitiveSerialDescriptor(
                    serialName = "com.privomex.dorrerio.core.internal.model.FeatureValue.StringValue",
                    kind = PrimitiveKind.STRING
                )

            override fun deserialize(decoder: Decoder): StringValue =
                StringValue(decoder.decodeString())
        }
    }

    /**
     * Reached only for unquoted primitives that pass isBoolean.
     */
    @Serializable(with = BoolValue.Serializer::class)
    data class BoolValue(override val value: Boolean) : FeatureValue() {
        companion object Serializer : DecodeOnlySerializer<BoolValue>() {
            override val descriptor: SerialDescriptor
                get() = PrimitiveSerialDescriptor(
                    serialName = "com.privomex.dorrerio.core.internal.model.FeatureValue.BoolValue",
                    kind = PrimitiveKind.BOOLEAN
                )

            override fun deserialize(decoder: Decoder): BoolValue =
                BoolValue(decoder.decodeBoolean())
        }
    }

    /**
     * Reached for unquoted primitives that fail isBoolean but pass isInt; the value is held as a
     * 32-bit Int.
     */
    @Serializable(with = IntegerValue.Serializer::class)
    data class IntegerValue(override val value: Int) : FeatureValue() {
        companion object Serializer : DecodeOnlySerializer<IntegerValue>() {
            override val descriptor: SerialDescriptor
                get() = PrimitiveSerialDescriptor(
                    serialName = "com.privomex.dorrerio.core.internal.model.FeatureValue.IntegerValue",
                    kind = PrimitiveKind.INT
                )

            override fun deserialize(decoder: Decoder): IntegerValue =
                IntegerValue(decoder.decodeInt())
        }
    }

    @Serializable(with = CompositeValue.Serializer::class)
    data class CompositeValue(override val value: Map<String, FeatureValue>) : FeatureValue() {
        companion object Serializer : DecodeOnlySerializer<CompositeValue>() {
            /**
             * Describes the composite as a String-keyed map of FeatureValue, the same shape
             * deserialize reads.
             */
            override val descriptor: SerialDescriptor
                get() = MapSerializer(String.serializer(), FeatureValue.serializer()).descriptor

            /**
             * Each map value goes back through selectDeserializer. For example,
             * {"a":1,"b":{"c":"x"}} gives a=IntegerValue(1) and b=CompositeValue with
             * c=StringValue("x"). The decoded map passes through toPlainMap before wrapping.
             */
            override fun deserialize(decoder: Decoder): CompositeValue =
                CompositeValue(
                    decoder.decodeSerializableValue(
                        MapSerializer(
                            String.serializer(),
                            FeatureValue.serializer()
                        )
                    ).toPlainMap()
                )
        }
    }

    /**
     * As a JsonContentPolymorphicSerializer it needs a Json decoder and picks the subclass from
     * element content.
     */
    companion object Serializer : JsonContentPolymorphicSerializer<FeatureValue>(FeatureValue::class) {
        override fun selectDeserializer(element: JsonElement): KSerializer<out FeatureValue> =
            when {
                // Primitives are split further by content, objects always become CompositeValue,
                // and any other element throws SerializationException.
                element.isJsonPrimitive() -> primitiveSerializer(element)
                element.isJsonObject() -> CompositeValue.serializer()
                else -> throw SerializationException("Only jsonPrimitive and jsonObject are supported for FeatureValue found: $element")
            }

        private fun primitiveSerializer(element: JsonElement): KSerializer<out FeatureValue> {
            return when {
                // The order of checks matters. Because isString is tested first, a quoted "true"
                // or "5" stays a StringValue. Only unquoted literals reach the boolean check and
                // then the integer check.
                element.jsonPrimitive.isString -> StringValue.serializer()
                element.jsonPrimitive.isBoolean() -> BoolValue.serializer()
                element.jsonPrimitive.isInt() -> IntegerValue.serializer()
                else -> throw SerializationException("Only [int, bool, string] json primitives are supported for FeatureValue found: $element")
            }
        }
    }
}
