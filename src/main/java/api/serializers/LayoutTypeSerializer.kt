/*
 * Converts LayoutType values to and from capitalised-word strings under the serial name
 * "ApiLayoutType", and returns OTHER for unmatched text.
 */
package api.serializers

import com.renvalio.serp.shared.api.model.restaurantsearch.LayoutType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LayoutTypeSerializer : KSerializer<LayoutType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ApiLayoutType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LayoutType {
        // A value such as "GridView" becomes "Grid_View" and then "GRID_VIEW", which is compared
        // exactly against the constant names.
        val value = decoder.decodeString().toSnakeCase().uppercase()
        return LayoutType.values().find { it.name == value } ?: LayoutType.OTHER
    }

    override fun serialize(encoder: Encoder, value: LayoutType) {
        val result = value.name.lowercase()
        // A name such as "GRID_VIEW" becomes "grid_view", then "Grid_View", and then "GridView"
        // once the underscores are removed.
        encoder.encodeString(result.toCamelCase().replace("_", ""))
    }
}
