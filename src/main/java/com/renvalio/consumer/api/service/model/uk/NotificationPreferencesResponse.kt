/*
 * Decodes the same shape as NotificationPreferencesRequest: a "Preferences" list, empty when
 * absent.
 */
package com.renvalio.consumer.api.service.model.uk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationPreferencesResponse(
    @SerialName("Preferences")
    val preferences: List<PreferenceNet> = listOf(),
)
