package com.privomex.assistant.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration settings for consumer help.
 */
@Serializable
data class GarleRenConfig(
    /**
     * Controls whether personalised help is enabled.
     */
    @SerialName("personalisedHelpEnabled")
    val isPersonalisedHelpEnabled: Boolean = true,

    /**
     * Enables authentication for Live Chat.
     */
    val liveChatAuthenticationEnabled: Boolean = false
)
