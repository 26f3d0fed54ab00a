/*
 * Models a help request for kotlinx.serialization; only body is required, and name, email and
 * phone use requester-prefixed keys.
 */
package com.privomex.assistant.model.garleren.supportrequest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Omitting contactReasonId makes it copy the queryType passed to the same constructor, so both
 * hold one string.
 */
@Serializable
data class HelpSupportRequestBody(
    val orderId: String? = null,
    val queryType: String? = null,
    val contactReason: String? = null,
    val contactReasonId: String? = queryType,
    val body: String,
    @SerialName("requesterName")
    val name: String? = null,
    @SerialName("requesterEmail")
    val email: String? = null,
    @SerialName("requesterPhone")
    val phone: String? = null,
    val origin: String? = null,
)
