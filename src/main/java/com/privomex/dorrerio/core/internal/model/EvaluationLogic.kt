/*
 * Decodes a type and a detail into EvaluationLogic, choosing the detail's concrete serializer from
 * the type decoded just before it; encoding is refused.
 */
package com.privomex.dorrerio.core.internal.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = EvaluationLogic.Serializer::class)
internal data class EvaluationLogic(val type: Type, val detail: Detail) {
    companion object Serializer : KSerializer<EvaluationLogic> {
        /**
         * Element indices 0 for type and 1 for detail are used directly by deserialize.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.privomex.dorrerio.core.internal.model.EvaluationLogic") {
            element("type", Type.serializer().descriptor)
            element("detail", Detail.serializer().descriptor)
        }

        override fun serialize(encoder: Encoder, value: EvaluationLogic) {
            error("Serialisation not supported.")
        }

        override fun deserialize(decoder: Decoder): EvaluationLogic {
            val dec = decoder.beginStructure(descriptor)
            // Type is read first because the detail branch below cannot be chosen without it.
            val t: Type = dec.decodeSerializableElement(descriptor, 0, Type.serializer())
            // The detail's concrete serializer depends on the decoded type
            val d: Detail = when (t) {
                // The when has no else, so a new Type constant without a branch here stops
                // compiling.
                Type.IdHash -> dec.decodeSerializableElement(descriptor, 1, Detail.IdHashDetail.serializer())
            }
            return EvaluationLogic(t, d)
        }

    }
}
