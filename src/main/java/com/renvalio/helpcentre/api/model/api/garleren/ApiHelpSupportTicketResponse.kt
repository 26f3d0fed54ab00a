/*
 * Support ticket reply with a localized title and body.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiHelpSupportTicketResponse(
    @SerialName("LocalisedTitle")
    val title: String?,
    @SerialName("LocalisedBody")
    val body: String?
) {

    /**
     * Returns only the body, or an empty string when the body is null.
     */
    override fun toString(): String {
        return body.orEmpty()
    }
}
