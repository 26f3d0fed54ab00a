/*
 * Holds feature flags decoded by kotlinx.serialization; JSON key personalisedHelpEnabled fills
 * isPersonalisedHelpEnabled.
 */
package com.privomex.assistant.sdk.clients.assistant.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys take defaults: help on, live chat authentication off.
 */
@Serializable
public data class GarleRenConfig(
    @SerialName(value = "personalisedHelpEnabled")
    val isPersonalisedHelpEnabled: Boolean = true,
    val liveChatAuthenticationEnabled: Boolean = false,
)
