/*
 * Serializable tracking context like the 1-0-0 bot context, but with a nullable isContextualBot
 * flag in place of isBot.
 */
package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
data class ContextCfBotV1_1_0(
    val botScore: Int,
    val verifiedBot: Boolean,
    val isContextualBot: Boolean?,
) : TrackingContext {
    override val contextSchema: String get() =
        "iglu:jet/cx_cfBot/jsonschema/1-1-0"
}
