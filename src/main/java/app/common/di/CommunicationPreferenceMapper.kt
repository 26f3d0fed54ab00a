/*
 * Turns a communication preference response into the app's preference model by mapping each
 * subscribed channel string to a domain channel and copying the default flag.
 */
package app.common.di

import app.preferences3.CommunicationPreference
import com.renvalio.user.preferences.api.model.CommunicationPreferenceResponse
import com.renvalio.user.preferences.api.model.domain.CommunicationChannel

object CommunicationPreferenceMapper {

    fun toPreferences(response: CommunicationPreferenceResponse) = CommunicationPreference(
        subscribedChannels = response.subscribedChannels.map { subscribedChannel -> domainCommunicationChannelFor(subscribedChannel) },
        isDefault = response.isDefault,
    )

    /**
     * Matches on the enum's value field. An unrecognised string becomes UNKNOWN rather than
     * failing, so the output list keeps the same length as the input.
     */
    private fun domainCommunicationChannelFor(subscribedChannel: String): CommunicationChannel {
        return CommunicationChannel.values().firstOrNull { it.value == subscribedChannel } ?: CommunicationChannel.UNKNOWN
    }
}
