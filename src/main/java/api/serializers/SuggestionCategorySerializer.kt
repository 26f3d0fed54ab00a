/*
 * Reads and writes SuggestionCategory values as capitalised words, and returns NONE for any text
 * that matches no constant.
 */
package api.serializers

import com.renvalio.serp.shared.api.model.suggestionsearch.SuggestionCategory
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SuggestionCategorySerializer : KSerializer<SuggestionCategory> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SuggestionCategory", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): SuggestionCategory {
        // Only the case changes, so a multi-word constant is matched only when the input already
        // carries its underscores.
        val value = decoder.decodeString().uppercase()
        return SuggestionCategory.values().find { it.name == value } ?: SuggestionCategory.NONE
    }

    override fun serialize(encoder: Encoder, value: SuggestionCategory) {
        val result = value.name.lowercase()
        // Unlike the other serializers, the underscores are kept, so "NEAR_ME" is written as
        // "Near_Me". Uppercasing that gives "NEAR_ME" again, so the value round-trips.
        encoder.encodeString(result.toCamelCase())
    }
}
