/*
 * Converts ApiLayoutName values to and from lowercase hyphenated strings, and maps any unmatched
 * text to OTHER_LAYOUT.
 */
package api.serializers

import com.renvalio.serp.shared.api.model.restaurantsearch.ApiLayoutName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ApiLayoutNameSerializer : KSerializer<ApiLayoutName> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ApiLayoutName", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ApiLayoutName {
        // Uppercasing and swapping hyphens for underscores lets "two-column" match a constant
        // named TWO_COLUMN, whatever case the input used.
        val value = decoder.decodeString().uppercase().replace("-", "_")
        return ApiLayoutName.values().find { it.name == value } ?: ApiLayoutName.OTHER_LAYOUT
    }

    override fun serialize(encoder: Encoder, value: ApiLayoutName) {
        // This is the inverse of deserialize, so a name such as TWO_COLUMN is written as
        // "two-column" and reads back unchanged.
        val result = value.name.lowercase().replace("_", "-")
        encoder.encodeString(result)
    }
}
