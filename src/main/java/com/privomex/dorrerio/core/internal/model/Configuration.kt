package com.privomex.dorrerio.core.internal.model

import app.client.config.ConfigurationListener.ConfigurationEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonArray
import logging.LoggerHub
import java.time.OffsetDateTime

/**
 * Configuration containing all features.
 */
@Serializable
internal data class Configuration(
    /**
     * Date this configuration was created.
     */
    @Serializable(with = Companion.OffsetDateTimeSerializer::class) val createdAt: OffsetDateTime,
    /**
     * All features for this configuration, keyed by key and value type.
     */
    @Serializable(with = Companion.FeatureMapSerializer::class) val features: Map<String, Feature>
) {
    companion object {
        /**
         * The default configuration has the epoch as its creation time and contains no features.
         */
        private val emptyConfiguration = Configuration(
            OffsetDateTime.parse("1970-01-01T00:00:00Z"),
            mapOf()
        )

        /**
         * Retrieves the default configuration.
         */
        val defaultConfiguration: Configuration
            get() = emptyConfiguration

        /**
         * Custom serializer for [OffsetDateTime] to support reading and writing to/from a primitive type.
         */
        object OffsetDateTimeSerializer : KSerializer<OffsetDateTime> {
            override val descriptor: SerialDescriptor =
                PrimitiveSerialDescriptor(OffsetDateTime::class.java.name, PrimitiveKind.STRING)

            override fun deserialize(decoder: Decoder): OffsetDateTime {
                // The value must carry an ISO-8601 offset. A string without one throws, and the
                // whole configuration then fails to decode.
                val offsetDateTime = OffsetDateTime.parse(decoder.decodeString())

                return offsetDateTime
            }

            override fun serialize(encoder: Encoder, value: OffsetDateTime) {
                val formatted = value.toString()

                return encoder.encodeString(formatted)
            }
        }

        /**
         * Custom serializer for [Map] of [Feature] to support reading from a json array.
         * Features that fail to parse are skipped; the first feature for a key and value type wins.
         */
        object FeatureMapSerializer : KSerializer<Map<String, Feature>> {
            /**
             * The descriptor describes a list of Feature because the wire form is a JSON array,
             * even though the decoded result is a map.
             */
            override val descriptor: SerialDescriptor = ListSerializer(
                Feature.serializer()
            ).descriptor

            override fun deserialize(decoder: Decoder): Map<String, Feature> {
                // The feature list is read as raw JSON elements so each feature can be decoded on
                // its own. That only works with a JsonDecoder.
                check(decoder is JsonDecoder) { "Can be deserialized only by JSON" }

                // LinkedHashMap keeps the features in array order. An empty array yields an empty
                // map.
                val features = LinkedHashMap<String, Feature>()
                for (element in decoder.decodeJsonElement().jsonArray) {
                    // If one feature fails to decode, it is logged and skipped without aborting
                    // the rest. Features with the same key and value type keep the first occurrence
                    // because putIfAbsent leaves the earlier entry, so later duplicates are
                    // silently dropped.
                    runCatching { decoder.json.decodeFromJsonElement(Feature.serializer(), element) }
                        .onFailure {
                            LoggerHub.onConfigurationEvent(ConfigurationEvent.ConfigurationErrorEvent("Failed to parse feature Feature. Ignoring.", it))
                        }
                        .onSuccess { feature ->
                            features.putIfAbsent("${feature.key}::${feature.valueType}", feature)
                        }
                }
                return features.toMap()
            }

            override fun serialize(encoder: Encoder, value: Map<String, Feature>) {
                // Encoding a Configuration always fails here; only decoding is supported.
                error("Serialisation not supported.")
            }
        }
    }
}
