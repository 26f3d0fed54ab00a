/*
 * Lists energy units with a unit label each, serialized through EnergyUnitSerializer.
 */
package com.renvalio.serp.shared.api.model.textsearch

import kotlinx.serialization.Serializable
import serializers.EnergyUnitSerializer

@Serializable(with = EnergyUnitSerializer::class)
public enum class EnergyUnit(public val value: String) {
    CALORIE("kcal"),
    JOULE("kJ"),
    /**
     * NONE has the label "none", not an empty string.
     */
    NONE("none"),
}
