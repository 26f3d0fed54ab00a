package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

/**
 * Only the JVM field is transient: Java serialization skips conversationId, while kotlinx
 * serialization still reads it, defaulting to empty.
 */
@Serializable
data class PayCheckoutResponse(
    val id: String,
    val status: Status,
    // Serialized, but the JVM field is marked transient
    @kotlin.jvm.Transient
    val conversationId: String = "",
)
