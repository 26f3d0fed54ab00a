/*
 * Names which help-centre feature an event concerns, as a serializable context entity with a fixed
 * schema string.
 */
package com.privomex.analytics.model.care.helpcentre

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextFeatureV1_0_1(
    private val name: Name,
) : SelfDescribingEntity {
    override val schema: String get() = "iglu:jet.care.helpcentre/cx_feature/jsonschema/1-0-1"

    @Serializable
    enum class Name {
        @SerialName("helpCentre")
        HELPCENTRE,

        @SerialName("helpAssistant")
        HELPASSISTANT,

        @SerialName("helpAutomation")
        HELPAUTOMATION,

        @SerialName("aiAssistant")
        AIASSISTANT,

        @SerialName("helpChatbot")
        HELPCHATBOT,
    }
}
