/*
 * Wraps a single int, boolean or string as one of three Equatable subclasses, each with a
 * primitive serializer that writes and reads the bare value with no type tag. Reading goes through
 * the parent's content-based serializer, which inspects the JSON primitive and passes it to the
 * matching subclass serializer.
 */
package com.privomex.dorrerio.internal.model

import rules.isBoolean
import rules.isInteger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive

/**
 * Generic equivalent to Comparable<T> for basic types.
 *
 * @property value The underlying value.
 */
@Serializable(with = Equatable.Serializer::class)
internal sealed class Equatable {

    /**
     * Typed per subclass as Int, Boolean or String; data-class equality also compares the class,
     * so IntegerValue(1) and StringValue("1") are unequal.
     */
    abstract val value: Any

    @Serializable(with = IntegerValue.Serializer::class)
    internal data class IntegerValue(override val value: Int) : Equatable() {
        companion object Serializer : KSerializer<IntegerValue> {
            override val descriptor: SerialDescriptor
                get() = PrimitiveSerialDescriptor(
                    "com.renvalio.dorrerio.internal.model.Equatable.${IntegerValue::class.java.simpleName}",
                    PrimitiveKind.INT
                )
            /**
             * Encodes only the int, so IntegerValue(5) becomes 5 in JSON and the subclass must be
             * recovered on read from the value's shape alone.
             */
            override fun serialize(encoder: Encoder, value: IntegerValue) = encoder.encodeInt(value.value)
            override fun deserialize(decoder: Decoder): IntegerValue = IntegerValue(decoder.decodeInt())
        }
    }

    @Serializable(with = BoolValue.Serializer::class)
    internal data class BoolValue(override val value: Boolean) : Equatable() {
        companion object Serializer : KSerializer<BoolValue> {
            /**
             * Writes the bare boolean, so BoolValue(true) appears as unquoted true, which is what
             * lets the parent serializer tell it apart from a string.
             */
            override fun serialize(encoder: Encoder, value: BoolValue) = encoder.encodeBoolean(value.value)
            override val descriptor: SerialDescriptor
                get() = PrimitiveSerialDescriptor(
                    "com.renvalio.dorrerio.internal.model.Equatable.${BoolValue::class.java.simpleName}",
                    PrimitiveKind.BOOLEAN
                )
            override fun deserialize(decoder: Decoder): BoolValue = BoolValue(decoder.decodeBoolean())
        }
    }

    @Serializable(with = StringValue.Serializer::class)
    internal data class StringValue(override val value: String) : Equatable() {
        companion object Serializer : KSerializer<StringValue> {
            /**
             * Writes a quoted JSON string, so a StringValue holding "true" or "7" reads back as
             * StringValue, not BoolValue or IntegerValue.
             */
            override fun serialize(encoder: Encoder, value: StringValue) = encoder.encodeString(value.value)
            override val descriptor: SerialDescriptor
                get() = PrimitiveSerialDescriptor(
                    "com.renvalio.dorrerio.internal.model.Equatable.${StringValue::class.java.simpleName}",
                    PrimitiveKind.STRING
                )
            override fun deserialize(decoder: Decoder): StringValue = StringValue(decoder.decodeString())
        }
    }

    companion object Serializer : JsonContentPolymorphicSerializer<Equatable>(Equatable::class) {
        /**
         * Order matters: isString is tested first, so quoted text always becomes StringValue and
         * only unquoted literals reach the boolean and integer checks. element.jsonPrimitive
         * throws if the element is an object or array, before any branch runs.
         */
        override fun selectDeserializer(element: JsonElement) = when {
            element.jsonPrimitive.isString -> StringValue.serializer()
            element.jsonPrimitive.isBoolean() -> BoolValue.serializer()
            element.jsonPrimitive.isInteger() -> IntegerValue.serializer()
            else -> throw SerializationException("Unable to determine deserialiser based on input JSON.")
        }
    }
}
