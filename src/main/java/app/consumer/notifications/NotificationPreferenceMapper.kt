package app.consumer.notifications

import app.consumer.Preference
import com.renvalio.consumer.api.service.model.intl.NotificationChannelNet
import com.renvalio.consumer.api.service.model.intl.NotificationPreferenceNet
import com.renvalio.consumer.api.service.model.uk.PreferenceNet

/**
 * Maps the consumer's notification preferences between the services' models and [Preference]:
 * the UK service sends a list of keyed preferences, the international one a map from key to
 * channels.
 */
object NotificationPreferenceMapper {
    fun PreferenceNet.toPreference(): Preference = Preference(key = key, push = push, email = email, sms = sms)

    fun Preference.toPreferenceNet(): PreferenceNet = PreferenceNet(key = key, email = email, push = push, sms = sms)

    fun Map<String, NotificationPreferenceNet>.toPreferences(): List<Preference> =
        map { (key, value) -> Preference(key = key, push = value.channel.push, email = value.channel.email, sms = value.channel.sms) }

    fun List<Preference>.toNotificationPreferencesNet(): Map<String, NotificationPreferenceNet> =
        associate { it.key to NotificationPreferenceNet(NotificationChannelNet(email = it.email, push = it.push, sms = it.sms)) }
}
