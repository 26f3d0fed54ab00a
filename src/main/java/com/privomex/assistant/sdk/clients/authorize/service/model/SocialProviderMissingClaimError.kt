package com.privomex.assistant.sdk.clients.authorize.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Error model with a code and a description.
 */
@Serializable
data class SocialProviderMissingClaimError(
    @SerialName("Code") val code: Int,
    @SerialName("Description") val description: String,
)
