/*
 * Converts DealOfferType values to and from capitalised-word strings, and returns OTHER_LAYOUT
 * when the text matches no constant.
 */
package api.serializers

import com.renvalio.serp.shared.api.model.restaurantsearch.DealOfferType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DealOfferTypeSerializer : KSerializer<DealOfferType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DealOfferType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): DealOfferType {
        // An underscore goes before each capital after the first, then everything is uppercased,
        // so "BuyOneGetOne" becomes "BUY_ONE_GET_ONE".
        val value = decoder.decodeString().toSnakeCase().uppercase()
        return DealOfferType.values().find { it.name == value } ?: DealOfferType.OTHER_LAYOUT
    }

    override fun serialize(encoder: Encoder, value: DealOfferType) {
        val result = value.name.lowercase()
        // "BUY_ONE" lowercases to "buy_one", and toCamelCase capitalises the first letter and each
        // letter after an underscore to give "Buy_One". Stripping the underscores then yields
        // "BuyOne".
        encoder.encodeString(result.toCamelCase().replace("_", ""))
    }
}
