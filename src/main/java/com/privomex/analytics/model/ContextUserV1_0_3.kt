/*
 * Serializable user context entity with an anonymous id and optional languages and session id,
 * reported under schema 1-0-3.
 */
package com.privomex.analytics.model

import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

@Serializable
data class ContextUserV1_0_3 private constructor(
    val anonymousId: String,
    val preferredLanguages: List<PreferredLanguage>? = null,
    val sessionId: String? = null,
) : SelfDescribingEntity {
    override val schema: String get() {
        return "iglu:jet/cx_user/jsonschema/1-0-3"
    }

    /**
     * Inline value class, so each language serializes as a plain string.
     */
    @Serializable
    @JvmInline
    value class PreferredLanguage(
        val value: String,
    )

}
