/*
 * Serializable support request in which only body is required, and name, email and phone are sent
 * under requester-prefixed keys.
 */
package com.privomex.assistant.sdk.clients.assistant.model.garleren.supportrequest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * contactReasonId defaults to queryType, so building it with queryType = "refund" and no
 * contactReasonId sets both to "refund".
 */
@Serializable
data class HelpSupportRequestBody(
    val orderId: String? = null,
    val queryType: String? = null,
    val contactReason: String? = null,
    val contactReasonId: String? = queryType,
    val body: String,
    @SerialName("requesterName") val name: String? = null,
    @SerialName("requesterEmail") val email: String? = null,
    @SerialName("requesterPhone") val phone: String? = null,
    val origin: String? = null,
)
