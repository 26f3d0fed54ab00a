/*
 * Defines a serializable context entity holding a required category, value and target, plus an
 * optional performance label. It reports a fixed Iglu schema URI through SelfDescribingEntity.
 * Equality and hashing are hand-written over all four fields and compare the doubles by compareTo.
 */
package com.privomex.analytics.model.part.personalisation

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ContextGlobalPerformanceScoreV1_0_0(
    val category: String,
    val value: Double,
    val target: Double,
    val performance: Performance? = null
) : SelfDescribingEntity {
    override val schema: String
        get() = "iglu:jet.part.personalisation/cx_globalPerformanceScore/jsonschema/1-0-0"

    @Serializable
    enum class Performance {
        /**
         * SerialName fixes the serialized form of each constant, so OVERPERFORMANCE is written and
         * read as "overperformance" rather than as the constant's name.
         */
        @SerialName("overperformance")
        OVERPERFORMANCE,

        @SerialName("underperformance")
        UNDERPERFORMANCE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextGlobalPerformanceScoreV1_0_0) return false

        if (category != other.category) return false
        // compareTo treats NaN as equal to NaN and tells 0.0 apart from -0.0. This matches
        // Double.hashCode, so equal objects keep equal hashes; plain == would break that for NaN
        // values.
        if (value.compareTo(other.value) != 0) return false
        if (target.compareTo(other.target) != 0) return false
        if (performance != other.performance) return false

        return true
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + target.hashCode()
        result = 31 * result + (performance?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContextGlobalPerformanceScoreV1_0_0(category=$category, value=$value, target=$target, performance=$performance)"
    }
}
