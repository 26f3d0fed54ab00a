/*
 * Stores notification settings in a SharedPreferences file chosen by market: the fourteen listed
 * markets use a private file just for notifications, and every other market uses the app's default
 * file. The same market split picks the key that holds the order-updates flag. The file is
 * resolved once at construction, so one instance always serves one market. A PubNub UUID is
 * created on first request and kept in whichever file was chosen.
 */
package notification.prefs

import javax.inject.Inject
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import config.CountryCode
import config.CountryConfig
import java.util.UUID

class NotificationPreferences @Inject constructor(
    private val countryCode: CountryCode,
    private val context: Context
) {
    /**
     * Resolved eagerly from the constructor parameters, so every later read and write goes to this
     * one file.
     */
    private val sharedPreferences: SharedPreferences = createPreferences(countryCode, context)

    /**
     * Returns the stored UUID, or on the first call makes a random one and saves it, so later
     * calls return the same value.
     */
    fun getPubnubUuid(): String {
        val storedUuid = sharedPreferences.getString(PUBNUB_UUID_KEY, null)
        return if (storedUuid != null) {
            storedUuid
        } else {
            val newUuid = UUID.randomUUID().toString()
            // apply updates the in-memory copy at once and writes to disk in the background, so
            // the next read in this process already sees the UUID.
            sharedPreferences.edit().putString(PUBNUB_UUID_KEY, newUuid).apply()
            newUuid
        }
    }

    /**
     * Reads false when the key has never been written.
     */
    fun isOrderUpdatesEnabled(): Boolean =
        sharedPreferences.getBoolean(getOrderUpdatesKey(), false)

    /**
     * Example: for KE the key is "notificationPreferenceGetOrderUpdatesByAppNotifications", and
     * for any market not listed it is "PUSH.orderstatus", which is read from the default
     * preferences file.
     */
    private fun getOrderUpdatesKey() = CountryConfig.forCountry(
        country = countryCode,
        KE = NOTIFICATION_PREFERENCE_GET_ORDER_UPDATES_BY_APP_NOTIFICATIONS,
        ET = NOTIFICATION_PREFERENCE_GET_ORDER_UPDATES_BY_APP_NOTIFICATIONS,
        KZ = NOTIFICATION_PREFERENCE_GET_ORDER_UPDATES_BY_APP_NOTIFICATIONS,
        CY = NOTIFICATION_PREFERENCE_GET_ORDER_UPDATES_BY_APP_NOTIFICATIONS,
        SA = NOTIFICATION_PREFERENCE_GET_ORDER_UPDATES_BY_APP_NOTIFICATIONS,
        KW = NOTIFICATION_PREFERENCE_GET_ORDER_UPDATES_BY_APP_NOTIFICATIONS,
        BH = NOTIFICATION_PREFERENCE_GET_ORDER_UPDATES_BY_APP_NOTIFICATIONS,
        QA = NOTIFICATION_PREFERENCE_GET_ORDER_UPDATES_BY_APP_NOTIFICATIONS,
        TN = NOTIFICATION_PREFERENCE_GET_ORDER_UPDATES_BY_APP_NOTIFICATIONS,
        AE = NOTIFICATION_PREFERENCE_GET_ORDER_UPDATES_BY_APP_NOTIFICATIONS,
        JO = NOTIFICATION_PREFERENCE_GET_ORDER_UPDATES_BY_APP_NOTIFICATIONS,
        OM = NOTIFICATION_PREFERENCE_GET_ORDER_UPDATES_BY_APP_NOTIFICATIONS,
        EG = NOTIFICATION_PREFERENCE_GET_ORDER_UPDATES_BY_APP_NOTIFICATIONS,
        PK = NOTIFICATION_PREFERENCE_GET_ORDER_UPDATES_BY_APP_NOTIFICATIONS,
        default = "PUSH.orderstatus"
    ).resolve()

    /**
     * The resolved provider is called with the context right away, so this returns the
     * SharedPreferences, not the provider.
     */
    private fun createPreferences(countryCode: CountryCode, context: Context) = CountryConfig.forCountry(
        country = countryCode,
        KE = NotificationPrefsProvider,
        ET = NotificationPrefsProvider,
        KZ = NotificationPrefsProvider,
        CY = NotificationPrefsProvider,
        SA = NotificationPrefsProvider,
        KW = NotificationPrefsProvider,
        BH = NotificationPrefsProvider,
        QA = NotificationPrefsProvider,
        TN = NotificationPrefsProvider,
        AE = NotificationPrefsProvider,
        JO = NotificationPrefsProvider,
        OM = NotificationPrefsProvider,
        PK = NotificationPrefsProvider,
        EG = NotificationPrefsProvider,
        default = DefaultPrefsProvider
    ).resolve()(context)

    /**
     * Gives the app-wide default preferences file, used for markets outside the list.
     */
    private object DefaultPrefsProvider : (Context) -> SharedPreferences {
        override fun invoke(ctx: Context): SharedPreferences {
            return PreferenceManager.getDefaultSharedPreferences(ctx)
        }
    }

    /**
     * Gives a private file named "notification_preferences_screen", shared by every listed market.
     */
    private object NotificationPrefsProvider : (Context) -> SharedPreferences {
        override fun invoke(ctx: Context): SharedPreferences {
            return ctx.getSharedPreferences(
                "notification_preferences_screen",
                Context.MODE_PRIVATE
            )
        }
    }

    companion object {
        private const val PUBNUB_UUID_KEY = "pubnub_uuid"
        const val NOTIFICATION_PREFERENCE_GET_ORDER_UPDATES_BY_APP_NOTIFICATIONS =
            "notificationPreferenceGetOrderUpdatesByAppNotifications"
    }
}

/** A config of the given values, one per market named; any other market takes [default]. */
private fun <T> CountryConfig.Companion.forCountry(
    country: CountryCode, KE: T, ET: T, KZ: T, CY: T, SA: T, KW: T, BH: T, QA: T, TN: T, AE: T,
    JO: T, OM: T, EG: T, PK: T, default: T,
): CountryConfig<T> = object : CountryConfig<T>(country) {
    // Builds the code-to-value map on each call and looks up the name of the config's country
    // code. For example, "EG" gives the EG argument, and an unlisted code falls through to
    // default.
    override fun get(): T = mapOf(
        "KE" to KE, "ET" to ET, "KZ" to KZ, "CY" to CY, "SA" to SA, "KW" to KW, "BH" to BH, "QA" to QA,
        "TN" to TN, "AE" to AE, "JO" to JO, "OM" to OM, "EG" to EG, "PK" to PK,
    ).getOrElse(countryCode.name) { default }
}
