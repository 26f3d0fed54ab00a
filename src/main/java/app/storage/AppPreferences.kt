/*
 * Groups the app's key-value settings into nested objects, each bound to one named
 * SharedPreferences file and exposing typed PrefValue entries or key helpers. Every file is opened
 * through getPreferences. For encrypted files it wraps the file in EncryptedSharedPreferences, or
 * in PersonalDetailsStore for the personal-details file. The stored context is set only by init,
 * so init must run before any nested object or getPreferences is first used; otherwise the
 * lateinit context throws. Encryption reads the API level from InternalPrefs, which is itself
 * unencrypted.
 */
package app.storage

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.model2.LoginProvider
import app.model2.OrderMode
import app.securestore.EncryptedSharedPreferences

@SuppressLint("StaticFieldLeak")
object AppPreferences {

    /**
     * Opened unencrypted so that getPreferences can read apiLevel from it while building an
     * encrypted file, without calling back into encryption.
     */
    internal object InternalPrefs {
        private val prefs by lazy { getPreferences(PREFS_INTERNAL, false) }
        val version = PrefValue(prefs, "version", 0)
        val apiLevel = PrefValue(prefs, "apiLevel", -1)
    }

    /**
     * Passing prefs into each PrefValue reads the lazy value while the object initializes, so the
     * first touch of any field here opens the encrypted file.
     */
    object UserInfoPrefs {
        val prefs by lazy { getPreferences(PREFS_USER_INFO, true) }
        @JvmStatic
        val username = PrefValue(prefs, "user_info_username", "")
        @JvmStatic
        val id = PrefValue(prefs, "user_info_id", "")
        @JvmStatic
        val token = PrefValue(prefs, "user_info_token", "")
        @JvmStatic
        val firstName = PrefValue(prefs, "user_info_first_name", "")
        @JvmStatic
        val lastName = PrefValue(prefs, "user_info_last_name", "")
        @JvmStatic
        val email = PrefValue(prefs, "user_info_email", "")
        @JvmStatic
        val socialType = PrefValue(prefs, "user_info_social_type", LoginProvider.EMAIL.id)
        @JvmStatic
        val socialToken = PrefValue(prefs, "user_info_social_token", "")
        val fcmToken = PrefValue(prefs, "user_info_fcm_token", "")
        val jwtToken = PrefValue(prefs, "user_info_jwt_token", "")
        val jwtRefreshToken = PrefValue(prefs, "user_info_jwt_refresh_token", "")
        @JvmStatic
        val customerIsReturning =
            PrefValue(prefs, "user_info_customer_is_returning", false)
        val migrated = PrefValue(prefs, "user_info_migrated", false)
    }

    /**
     * Has no PrefValue fields, so its unencrypted file is opened only on the first getClientId or
     * removeClientId call.
     */
    object BackupPrefs {
        val prefs by lazy { getPreferences("prefs_backup", false) }

        /**
         * Keeps one entry per country; for example, "CH" gives the key client_id_CH.
         */
        private fun clientIdKey(countryCode: String) = "client_id_$countryCode"

        /**
         * The non-null assertion relies on getString returning the given non-null default when the
         * key is absent.
         */
        @JvmStatic
        fun getClientId(countryCode: String, default: String = "") =
            prefs.getString(clientIdKey(countryCode), default)!!

        /**
         * apply updates the in-memory map at once and writes the removal to disk in the
         * background.
         */
        @JvmStatic
        fun removeClientId(countryCode: String) =
            prefs.edit().remove(clientIdKey(countryCode)).apply()

    }

    /**
     * Unencrypted; like UserInfoPrefs, its file opens as soon as the object initializes, because
     * every field passes prefs.
     */
    object GeneralPrefs {
        val prefs by lazy { getPreferences(PREFS_APP, false) }

        val contactSignupChecked = PrefValue(prefs, "contact_signup_checked", false)
        val contactRemarksChecked = PrefValue(prefs, "contact_remarks_checked", false)
        @JvmStatic
        val preferredCountryCode = PrefValue(prefs, "preferred_country_code", "")
        val dhFirstMigrationTimestamp = PrefValue(prefs, "dh_first_migration_timestamp", 0L)
        val showHistoryToast = PrefValue(prefs, "show_history_toast", true)
        val orderMode = PrefValue(prefs, "order_mode", OrderMode.DELIVERY.type)
        val orderFlow = PrefValue(prefs, "order_flow", "REGULAR")
        val lastEmergencyTime = PrefValue(prefs, "last_emergency_time", "")
        val showFaqHint = PrefValue(prefs, "show_faq_hint", false)
        val showFaqHintEatCh = PrefValue(prefs, "show_faq_hint_eat_ch", false)
        val countryUrl = PrefValue(prefs, "country_url", "Mealorder.example")
        @JvmStatic
        val language = PrefValue(prefs, "language", "")
        val preinstall = PrefValue(prefs, "preinstall", false)
        val notificationCount = PrefValue(prefs, "notification_count", 0)
        val lastNotification = PrefValue(prefs, "last_notification", "")
        val onpauseTimestamp = PrefValue(prefs, "onpause_timestamp", 0L)
        val hasDismissedGroceriesBanner =
            PrefValue(prefs, "has_dismissedGroceriesBanner", false)
        val hasSeenPickupTooltip = PrefValue(prefs, "has_seen_pickup_tooltip", false)
        val setWeldeTorUrl = PrefValue(prefs, "set_stamp_card_url", "")
        val hasClickedDineInTabBadge =
            PrefValue(prefs, "has_clicked_dine_in_tab_badge", false)
        val hasUserSignedOut = PrefValue(prefs, "has_user_signed_out", false)
        val hasTestRestaurantsEnabled =
            PrefValue(prefs, "has_test_restaurants_enabled", false)

        val showFavoritesToast = PrefValue(prefs, "show_favorites_toast", true)

        val devMenuVisible = PrefValue(prefs, "dev_menu_visible", false)
        val useBrazeAnalytics = PrefValue(prefs, "use_braze_analytics", true)
    }

    /**
     * Encrypted, and getPreferences routes this file name to PersonalDetailsStore rather than the
     * plain encrypted wrapper.
     */
    object PersonalDetailsPrefs {
        val prefs by lazy {
            getPreferences(PREFS_PERSONAL_DETAILS, true)
        }

        @JvmStatic
        val fullName =
            PrefValue(prefs, PREF_USER_PERSONAL_FULL_NAME, "")

        @JvmStatic
        val emailAddress =
            PrefValue(prefs, PREF_USER_PERSONAL_EMAIL_ADDRESS, "")

        @JvmStatic
        val phoneNumber =
            PrefValue(prefs, PREF_USER_PERSONAL_PHONE_NUMBER, "")
    }

    /**
     * Shared with PersonalDetailsStore, which uses the same keys for the entries of its getAll
     * map.
     */
    internal const val PREF_USER_PERSONAL_FULL_NAME = "user_personal_details_full_name"
    internal const val PREF_USER_PERSONAL_EMAIL_ADDRESS = "user_personal_details_email_address"
    internal const val PREF_USER_PERSONAL_PHONE_NUMBER = "user_personal_details_phone_number"
    private const val PREFS_USER_INFO = "prefs_user_info"
    private const val PREFS_PERSONAL_DETAILS = "prefs_user_personal_details"
    private const val PREFS_INTERNAL = "prefs_internal"
    private const val PREFS_APP = "prefs_app"

    /**
     * Set only by init, and only to the application context, so no activity is held in this static
     * object.
     */
    private lateinit var context: Context
    private var encryptionLevel = 8 // currently not in use
    private var initialized = false

    /**
     * Only the first call takes effect; later calls keep the first application context even if
     * they pass another.
     */
    fun init(context: Context) {
        if (!initialized) {
            initialized = true
            this.context = context.applicationContext
        }
    }

    /**
     * Opens the named file in private mode. When encrypted is true outside Robolectric, it hands
     * that plain file to a wrapper as prefs and returns the wrapper instead.
     */
    fun getPreferences(
        sharedPreferencesName: String,
        encrypted: Boolean
    ): SharedPreferences {
        var prefs = context.applicationContext.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)

        // A Build.FINGERPRINT of "robolectric" marks a Robolectric test run, where the plain file
        // is returned even for encrypted names.
        if (Build.FINGERPRINT != "robolectric" && encrypted) {
            if (sharedPreferencesName == PREFS_PERSONAL_DETAILS) {
                prefs = PersonalDetailsStore(
                    context = context,
                    alias = sharedPreferencesName,
                    apiLevel = InternalPrefs.apiLevel.get(),
                    prefs = prefs
                )
            } else {
                prefs = EncryptedSharedPreferences(
                    context = context,
                    alias = sharedPreferencesName,
                    apiLevel = InternalPrefs.apiLevel.get(),
                    prefs = prefs
                )
            }
        }
        return prefs
    }
}
