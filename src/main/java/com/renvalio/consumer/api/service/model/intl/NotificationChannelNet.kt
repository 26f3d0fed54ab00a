/*
 * Per-channel opt-in flags; all three fields are required, so JSON missing any one of them fails
 * to decode.
 */
package com.renvalio.consumer.api.service.model.intl

import kotlinx.serialization.Serializable

@Serializable
data class NotificationChannelNet(
    val email: Boolean,
    val push: Boolean,
    val sms: Boolean,
)
