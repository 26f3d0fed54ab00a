/*
 * Converts in both directions between a list of communication channels and a subscription status
 * that holds one boolean each for email, externally managed, push and SMS. Channels other than
 * those four, such as UNKNOWN, are dropped when building the status.
 */
package app.common.di

import com.renvalio.user.preferences.api.model.domain.CommunicationChannel
import com.renvalio.user.preferences.api.model.domain.MarketingPreferencesSubscriptionStatus
import com.renvalio.user.preferences.api.service.SubscribedChannels
import javax.inject.Inject

class SubscriptionStatusMapper @Inject constructor() {
    /**
     * Duplicate channels in the input make no difference, since each flag only checks whether the
     * channel is present.
     */
    fun toSubscriptionStatus(subscribedChannels: List<CommunicationChannel>) =
        MarketingPreferencesSubscriptionStatus(
            emailSubscribed = subscribedChannels.contains(CommunicationChannel.EMAIL),
            externallyManagedSubscribed = subscribedChannels.contains(CommunicationChannel.EXTERNALLY_MANAGED),
            pushSubscribed = subscribedChannels.contains(CommunicationChannel.PUSH),
            smsSubscribed = subscribedChannels.contains(CommunicationChannel.SMS)
        )

    fun toSubscribedChannels(marketingPreferencesSubscriptionStatus: MarketingPreferencesSubscriptionStatus): SubscribedChannels {
        // The output order is always email, externally managed, push, SMS, whatever order the
        // channels came in. An all-false status yields an empty list.
        val subscribedChannels = mutableListOf<CommunicationChannel>()
        if (marketingPreferencesSubscriptionStatus.emailSubscribed)
            subscribedChannels.add(CommunicationChannel.EMAIL)
        if (marketingPreferencesSubscriptionStatus.externallyManagedSubscribed)
            subscribedChannels.add(CommunicationChannel.EXTERNALLY_MANAGED)
        if (marketingPreferencesSubscriptionStatus.pushSubscribed)
            subscribedChannels.add(CommunicationChannel.PUSH)
        if (marketingPreferencesSubscriptionStatus.smsSubscribed)
            subscribedChannels.add(CommunicationChannel.SMS)

        return SubscribedChannels(subscribedChannels)
    }
}
