/*
 * Serializable body holding a list of notification preferences under the "Preferences" JSON name.
 */
package com.renvalio.consumer.api.service.model.uk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "Preferences" field decodes as an empty list.
 */
@Serializable
data class NotificationPreferencesRequest(
    @SerialName("Preferences")
    val preferences: List<PreferenceNet> = listOf(),
)
