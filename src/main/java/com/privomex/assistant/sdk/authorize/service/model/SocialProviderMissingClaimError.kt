/*
 * Carries a numeric code and text description, read from or written to JSON under the capitalized
 * keys Code and Description.
 */
package com.privomex.assistant.sdk.authorize.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SocialProviderMissingClaimError(
    @SerialName("Code")
    val code: Int,
    @SerialName("Description")
    val description: String
)
