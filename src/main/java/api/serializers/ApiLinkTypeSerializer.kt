/*
 * Writes ApiLinkType as its lowercase name and reads it back by uppercasing, with OTHER_LINK_TYPE
 * for any text that matches no constant.
 */
package api.serializers

import com.renvalio.serp.shared.api.model.restaurantsearch.ApiLinkType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ApiLinkTypeSerializer : KSerializer<ApiLinkType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ApiLinkType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ApiLinkType {
        // Separators are not converted, so "web_link" would match WEB_LINK while "webLink" or
        // "web-link" would fall through to the fallback.
        val value = decoder.decodeString().uppercase()
        return ApiLinkType.values().find { it.name == value } ?: ApiLinkType.OTHER_LINK_TYPE
    }

    override fun serialize(encoder: Encoder, value: ApiLinkType) {
        val result = value.name.lowercase()
        encoder.encodeString(result)
    }
}
