package serializers

import com.renvalio.serp.shared.api.model.restaurantsearch.ApiFilterTrackingType
import com.renvalio.serp.shared.api.model.textsearch.DepositType
import com.renvalio.serp.shared.api.model.textsearch.EnergyUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Reads the tracking type case-insensitively; an unknown one becomes OTHER. */
object ApiFilterTrackingTypeAsStringSerializer : KSerializer<ApiFilterTrackingType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ApiFilterTrackingType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ApiFilterTrackingType {
        val value = decoder.decodeString().uppercase()
        return ApiFilterTrackingType.values().find { it.name == value } ?: ApiFilterTrackingType.OTHER
    }

    override fun serialize(encoder: Encoder, value: ApiFilterTrackingType) = encoder.encodeString(value.name.lowercase())
}

/** Reads the deposit type case-insensitively; an unknown one becomes NONE. */
object DepositTypeSerializer : KSerializer<DepositType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DepositType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): DepositType {
        val value = decoder.decodeString().uppercase()
        return DepositType.values().find { it.name == value } ?: DepositType.NONE
    }

    override fun serialize(encoder: Encoder, value: DepositType) = encoder.encodeString(value.name.lowercase())
}

/** Reads the unit by its symbol ("kcal", "kJ"); an unknown one becomes NONE. */
object EnergyUnitSerializer : KSerializer<EnergyUnit> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("EnergyUnit", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): EnergyUnit {
        val value = decoder.decodeString()
        return EnergyUnit.values().find { it.value.equals(value, ignoreCase = true) } ?: EnergyUnit.NONE
    }

    override fun serialize(encoder: Encoder, value: EnergyUnit) = encoder.encodeString(value.value)
}
