/*
 * Serializable model of a social-provider error body holding one required error string.
 */
package com.privomex.assistant.sdk.authorize.service.model

import kotlinx.serialization.Serializable

@Serializable
data class SocialProviderErrorResponse(
    val error: String
)
