/*
 * Maps ApiBenefit values to and from capitalised-word strings, and returns UNKNOWN for any text
 * that matches no constant.
 */
package api.serializers

import com.renvalio.serp.shared.api.model.restaurantsearch.ApiBenefit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ApiBenefitSerializer : KSerializer<ApiBenefit> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ApiBenefit", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): ApiBenefit {
        // toSnakeCase puts an underscore before every capital after the first, so "FreeDelivery"
        // or "freeDelivery" becomes "FREE_DELIVERY" before the exact name match.
        val value = decoder.decodeString().toSnakeCase().uppercase()
        return ApiBenefit.values().find { it.name == value } ?: ApiBenefit.UNKNOWN
    }
    override fun serialize(encoder: Encoder, value: ApiBenefit) {
        val result = value.name.lowercase()
        // The name "FREE_DELIVERY" lowercases to "free_delivery", toCamelCase turns it into
        // "Free_Delivery", and removing the underscores leaves "FreeDelivery".
        encoder.encodeString(result.toCamelCase().replace("_", ""))
    }
}
