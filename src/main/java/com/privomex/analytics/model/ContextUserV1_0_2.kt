/*
 * Describes the user behind an event; only anonymousId is required.
 */
package com.privomex.analytics.model

import kotlinx.serialization.Serializable

import analytics.SelfDescribingEntity

@Serializable
data class ContextUserV1_0_2(
    val anonymousId: String,
    val preferredLanguages: List<PreferredLanguage>? = null,
    val sessionId: String? = null
) : SelfDescribingEntity {
    override val schema: String get() = "iglu:jet/cx_user/jsonschema/1-0-2"

    /**
     * An inline value class serializes as its bare string, so the list encodes as an array of
     * strings.
     */
    @Serializable
    @JvmInline
    value class PreferredLanguage(
        val value: String
    )
}
