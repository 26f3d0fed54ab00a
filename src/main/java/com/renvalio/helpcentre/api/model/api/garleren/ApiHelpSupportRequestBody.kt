/*
 * Request body for a support request, where name, email and phone are written under
 * requester-prefixed JSON keys.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * contactReasonId defaults to queryType, so passing queryType "refund" alone gives contactReasonId
 * "refund" as well.
 */
@Serializable
data class ApiHelpSupportRequestBody(
    val orderId: String?,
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
    val origin: String? = null
)
