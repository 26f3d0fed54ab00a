/*
 * Chat context entity with a required id and an optional questionId that defaults to null.
 */
package com.privomex.analytics.model.cust.aiassistant

import analytics.SelfDescribingEntity
import kotlinx.serialization.Serializable

@Serializable
data class ContextChatV1_0_0(
    val id: String,
    val questionId: String? = null,

) : SelfDescribingEntity {
    /**
     * Getter-only, so it is not part of the encoded fields.
     */
    override val schema: String
        get() = "iglu:jet.cust.aiassistant/cx_chat/jsonschema/1-0-0"
}
