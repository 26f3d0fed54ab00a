/*
 * Holds whether the default preference applies and which channels are subscribed.
 */
package app.preferences3

import com.renvalio.user.preferences.api.model.domain.CommunicationChannel

data class CommunicationPreference(
    val isDefault: Boolean,
    val subscribedChannels: List<CommunicationChannel>
)
