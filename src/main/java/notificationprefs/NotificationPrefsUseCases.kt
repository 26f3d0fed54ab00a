package notificationprefs

import android.app.Application
import android.content.Context
import app.consumer.Preference
import app.consumer.local.RestaurantMapModule
import app.consumer.repository.ConsumerRepository
import app.result.Result
import javax.inject.Inject
import resources.R

/** The preference screen's switches of each service preference key: push, email and sms. */
private val SWITCHES = mapOf(
    "marketing" to listOf(
        R.string.notification_preferences_key_get_news_and_offers_by_app_notifications,
        R.string.notification_preferences_key_get_news_and_offers_by_email,
        R.string.notification_preferences_key_get_news_and_offers_by_text_message,
    ),
    "transactional" to listOf(
        R.string.notification_preferences_key_get_order_updates_by_app_notifications,
        R.string.notification_preferences_key_get_order_updates_by_email,
        R.string.notification_preferences_key_get_order_updates_by_text_message,
    ),
)

/** The store the preference screen reads and writes its switches in. */
private fun Context.switchStore() = getSharedPreferences("notification_preferences_screen", Context.MODE_PRIVATE)

/** Fetches the consumer's notification preferences and sets the screen's switches to them. */
class GetNotificationPrefsUseCase @Inject constructor(
    private val application: Application,
    private val consumerRepository: ConsumerRepository,
) {
    suspend operator fun invoke(): Result<Throwable, List<Preference>> =
        consumerRepository.getNotificationPreferences().also { result ->
            if (result !is Result.Success) return@also
            val editor = application.switchStore().edit()
            result.value.forEach { preference ->
                SWITCHES[preference.key]?.zip(listOf(preference.push, preference.email, preference.sms))
                    ?.forEach { (key, on) -> editor.putBoolean(application.getString(key), on) }
            }
            editor.commit()
        }
}

/** Sends the consumer's notification preferences as the screen's switches now stand. */
class UpdateNotificationPrefUseCase @Inject constructor(
    private val application: Application,
    private val localDataSource: RestaurantMapModule,
    private val consumerRepository: ConsumerRepository,
) {
    suspend operator fun invoke(): Result<Throwable, Unit> {
        val store = application.switchStore()
        localDataSource.save(localDataSource.getNotificationPreferences().map { preference ->
            val (push, email, sms) = SWITCHES[preference.key]?.map { application.getString(it) } ?: return@map preference
            preference.copy(
                push = store.getBoolean(push, preference.push),
                email = store.getBoolean(email, preference.email),
                sms = store.getBoolean(sms, preference.sms),
            )
        })
        return consumerRepository.updateNotificationPreferences()
    }
}
