/*
 * Builds a kotlinx-serializable user context entity with an anonymous id, optional preferred
 * languages and session id, tagged with a fixed Iglu schema string.
 */
package com.privomex.analytics.model

import analytics.SelfDescribingEntity
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
data class ContextUserV1_0_5(
    private val anonymousId: String,
    private val preferredLanguages: List<PreferredLanguage>? = null,
    private val sessionId: String? = null,
) : SelfDescribingEntity {
    override val schema: String get() = "iglu:jet/cx_user/jsonschema/1-0-5"

    /**
     * Serialized as its bare string; the private constructor keeps other code from creating one
     * directly.
     */
    @JvmInline
    @Serializable
    value class PreferredLanguage private constructor(private val value: String)
}
