/*
 * Holds an optional evaluation type and its detail, decoded from JSON by a hand-written
 * serializer. The type is decoded first and picks which detail shape to read. A type or detail
 * that fails to decode becomes null or Detail.UnknownDetail rather than an error, and encoding is
 * not supported.
 */
package com.privomex.dorrerio.internal.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Custom evaluation logic for a [Feature].
 *
 * @property type The evaluation type.
 * @property detail Optional detail for the evaluation.
 */
@Serializable(with = EvaluationLogic.Serializer::class)
internal class EvaluationLogic(val type: Type?, val detail: Detail) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvaluationLogic) return false
        if (type != other.type) return false
        if (detail != other.detail) return false
        return true
    }

    override fun hashCode(): Int {
        // Matches equals: a null type contributes 0, so with type null the hash is just
        // detail.hashCode().
        return (type?.hashCode() ?: 0).times(31).plus(detail.hashCode())
    }

    override fun toString(): String {
        return "EvaluationLogic(type=$type, detail=$detail)"
    }

    companion object Serializer: KSerializer<EvaluationLogic> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.renvalio.dorrerio.internal.model.EvaluationLogic") {
            element<Type>("type")
            element<Detail>("detail")
        }

        override fun serialize(encoder: Encoder, value: EvaluationLogic) {
            // Not supported
            throw IllegalStateException("Serialisation not supported.")
        }

        override fun deserialize(decoder: Decoder): EvaluationLogic {
            // The JSON decoder is required because the whole object is read as a JsonElement
            // before each field is decoded.
            val input = decoder as? JsonDecoder ?: error("Can be deserialized only by JSON")
            val json = input.json
            val parsed = input.decodeJsonElement().jsonObject
            // An unrecognised type value is caught and becomes null, but getValue throws
            // NoSuchElementException when the "type" key is absent, and this catch does not handle
            // that.
            val type = try { json.decodeFromJsonElement<Type>(parsed.getValue("type")) } catch (e: SerializationException) { null }

            // The when has no else branch, so it compiles only while its branches cover every
            // Type, and a new Type needs a branch here. A null type skips reading "detail"
            // entirely.
            val detail = when (type) {
                null -> Detail.UnknownDetail
                Type.IdHash -> try { json.decodeFromJsonElement<Detail.IdHashDetail>(parsed.getValue("detail")) } catch (e: SerializationException) { Detail.UnknownDetail  }
            }

            return EvaluationLogic(type, detail)
        }
    }

}
