/*
 * Describes the chatbot channel as an enabled flag, a list of string tags and id-value metadata
 * entries, all required when decoding.
 */
package com.renvalio.helpcentre.api.model.api.onehelp

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiHelpChatbotChannel(
    val isEnabled: Boolean,
    val tags: List<String>,
    val metadata: List<ApiHelpChatbotMetadata>,
)
