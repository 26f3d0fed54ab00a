/*
 * Kotlinx-serializable body that wraps the channel list under one subscribedChannels field for the
 * preference PUT.
 */
package com.renvalio.user.preferences.api.service

import com.renvalio.user.preferences.api.model.domain.CommunicationChannel
import kotlinx.serialization.Serializable

@Serializable
data class SubscribedChannels(
    val subscribedChannels: List<CommunicationChannel>,
)
