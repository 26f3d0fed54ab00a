/*
 * Decodes the help channels payload, whose only channel is a required chatbot entry.
 */
package com.renvalio.helpcentre.api.model.api.onehelp

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiHelpChannels(
    val chatbot: ApiHelpChatbotChannel,
)
