/*
 * Wraps the channel flags under a channel key; it is the value type of the international
 * preference maps.
 */
package com.renvalio.consumer.api.service.model.intl

import kotlinx.serialization.Serializable

@Serializable
data class NotificationPreferenceNet(
    val channel: NotificationChannelNet
)
