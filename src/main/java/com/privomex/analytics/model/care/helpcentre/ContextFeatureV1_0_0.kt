/*
 * Serializable tracking context that names the help feature in use, limited to four enum values,
 * tagged with the cx_feature 1-0-0 schema URI.
 */
package com.privomex.analytics.model.care.helpcentre

import analytics.model.TrackingContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextFeatureV1_0_0(
    val name: Name
) : TrackingContext {
    @Serializable
    enum class Name {
        @SerialName("helpCentre")
        HELPCENTRE,

        @SerialName("helpAssistant")
        HELPASSISTANT,

        @SerialName("helpAutomation")
        HELPAUTOMATION,

        @SerialName("aiAssistant")
        AIASSISTANT
    }

    override val contextSchema: String get() {
        return "iglu:jet.care.helpcentre/cx_feature/jsonschema/1-0-0"
    }
}
