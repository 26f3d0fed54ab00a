/*
 * Adapts the generated serializer for RootSchemaModel over SchemaSlot, SchemaOffer and
 * SchemaLayout. Reading and writing share one strategy, and each call builds its own Json that
 * skips unknown keys.
 */
package com.raltetia.modelmapper.model

import schema.RootSchemaModel
import schema.SchemaLayout
import schema.SchemaOffer
import schema.SchemaSlot
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

// Encodes the schema model as a JSON string nested inside the surrounding format
object RootSchemaModelSerializer : KSerializer<RootSchemaModel<SchemaSlot, SchemaOffer, SchemaLayout>> {
    private val strategy = RootSchemaModel.Companion.serializer<SchemaSlot, SchemaOffer, SchemaLayout>(SchemaSlot.serializer(), SchemaOffer.serializer(), SchemaLayout.serializer())
    /**
     * Declaring a primitive string makes the outer format store the whole model as one string
     * value, not a nested structure.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("RootSchemaModel", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): RootSchemaModel<SchemaSlot, SchemaOffer, SchemaLayout> {
        // Extra keys in the nested JSON are ignored instead of failing, but malformed text or
        // missing required fields still throw.
        return Json { ignoreUnknownKeys = true }.decodeFromString(strategy, decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: RootSchemaModel<SchemaSlot, SchemaOffer, SchemaLayout>) {
        // ignoreUnknownKeys does not affect encoding, so every field the strategy knows is written
        // into the string.
        encoder.encodeString(Json { ignoreUnknownKeys = true }.encodeToString(strategy, value))
    }
}
