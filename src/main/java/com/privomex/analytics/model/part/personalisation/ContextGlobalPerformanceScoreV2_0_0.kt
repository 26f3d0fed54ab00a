/*
 * Models a global performance score context entity for kotlinx.serialization, tagged with a fixed
 * Iglu schema URI through SelfDescribingEntity.
 */
package com.privomex.analytics.model.part.personalisation

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextGlobalPerformanceScoreV2_0_0(
    val category: String,
    val value: Double,
    val target: String,
    val performance: Performance? = null,
) : SelfDescribingEntity {

    override val schema: String
        get() = "iglu:jet.part.personalisation/cx_globalPerformanceScore/jsonschema/2-0-0"

    /**
     * performance defaults to null, so input without it still decodes; set values encode as the
     * lowercase SerialName strings, not the constant names.
     */
    @Serializable
    enum class Performance {
        @SerialName("overperformance")
        OVERPERFORMANCE,

        @SerialName("underperformance")
        UNDERPERFORMANCE
    }
}
