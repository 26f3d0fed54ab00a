/*
 * Experiment context naming an experiment, its platform and the assigned variant, tagged with the
 * cx_experiment schema URI. Equality and hashing compare all three strings, so identical
 * assignments collapse in sets or maps.
 */
package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
class ContextExperimentV1_0_0(
    private val name: String,
    private val platform: String,
    private val variant: String
) : TrackingContext {

    override val contextSchema: String get() {
        return "iglu:jet/cx_experiment/jsonschema/1-0-0"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextExperimentV1_0_0) return false

        if (name != other.name) return false
        if (platform != other.platform) return false
        if (variant != other.variant) return false

        return true
    }

    override fun hashCode(): Int {
        // The usual 31-multiplier fold over name, platform and variant in that order, covering the
        // same fields equals checks.
        var result = name.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + variant.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContextExperimentV1_0_0(name=$name, platform=$platform, variant=$variant)"
    }
}
