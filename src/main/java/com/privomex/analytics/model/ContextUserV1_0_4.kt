/*
 * Same user context shape as the 1-0-3 entity, differing only in the schema version its getter
 * reports.
 */
package com.privomex.analytics.model

import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

@Serializable
data class ContextUserV1_0_4 private constructor(
    val anonymousId: String,
    val preferredLanguages: List<PreferredLanguage>? = null,
    val sessionId: String? = null,
    ) : SelfDescribingEntity {
    /**
     * A getter with no backing field, so the URI is not written as a serialized property.
     */
    override val schema: String get() {
        return "iglu:jet/cx_user/jsonschema/1-0-4"
    }

    @Serializable
    @JvmInline
    value class PreferredLanguage(
        val value: String,
    )
}
