/*
 * One chatbot metadata entry that pairs a string id with a string value.
 */
package com.renvalio.helpcentre.api.model.api.onehelp

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiHelpChatbotMetadata(
    val id: String,
    val value: String
)
