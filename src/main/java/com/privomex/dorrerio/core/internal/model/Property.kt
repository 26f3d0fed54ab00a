/*
 * Wraps a property name that serializes as a bare string instead of an object, with the companion
 * acting as its serializer and holding the known names.
 */
package com.privomex.dorrerio.core.internal.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = Property.Serializer::class)
internal data class Property(val property: String) {

    companion object Serializer : KSerializer<Property> {

        /** The properties the client knows, by their wire names. */
        val AppVersion = Property("AppVersion")
        /**
         * The Kotlin name differs from the wire value: this one encodes as Country.
         */
        val CountryCode = Property("Country")

        override fun deserialize(decoder: Decoder): Property = Property(decoder.decodeString())

        override fun serialize(encoder: Encoder, value: Property) = encoder.encodeString(value.property)

        /**
         * Declared as a primitive string so formats treat a Property like a plain string field.
         */
        override val descriptor: SerialDescriptor
            get() = PrimitiveSerialDescriptor(
                serialName = "com.privomex.dorrerio.core.internal.model.Property",
                kind = PrimitiveKind.STRING
            )
    }
}
