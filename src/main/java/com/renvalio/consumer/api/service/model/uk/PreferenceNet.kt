/*
 * Maps one key string to three channel flags: email, push and SMS.
 */
package com.renvalio.consumer.api.service.model.uk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only "Key" must be present when decoding; any absent channel flag decodes as false.
 */
@Serializable
data class PreferenceNet(
    @SerialName("Key")
    val key: String,
    @SerialName("Email")
    val email: Boolean = false,
    @SerialName("Push")
    val push: Boolean = false,
    @SerialName("Sms")
    val sms: Boolean = false,
)
