/*
 * Serializable preference payload; a missing subscribedChannels field decodes as an empty list.
 */
package com.renvalio.user.preferences.api.model

import kotlinx.serialization.Serializable

@Serializable
data class CommunicationPreferenceResponse(
    val isDefault: Boolean,
    val subscribedChannels: List<String> = emptyList()
)
