/*
 * Serializable tracking context that holds a bot score and two bot flags, one of them nullable.
 */
package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

/**
 * Context to capture CF bot verification
 */
@Serializable
data class ContextCfBotV1_0_0(
    val botScore: Int,
    val verifiedBot: Boolean,
    val isBot: Boolean?,
) : TrackingContext {
    /**
     * A getter with no backing field, so kotlinx.serialization leaves the schema out of the
     * encoded fields.
     */
    override val contextSchema: String get() =
        "iglu:jet/cx_cfBot/jsonschema/1-0-0"
}
