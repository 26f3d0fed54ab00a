/*
 * Keeps the app's settings in several named SharedPreferences stores, each nested object opening
 * its own store lazily and exposing typed Preference fields over it. init must run first: it
 * records the application context, stores the device API level once, brings the stored schema
 * version up to VERSION through migrate, and then wipes the legacy SharedPreferenceProvider files
 * once. getSharedPreferences wraps a store in EncryptedPreferences when asked, keyed with the API
 * level saved at first init. migrate walks numbered steps, each moving or cleaning values and
 * saving the next version number only when it finishes, so an interrupted step runs again on a
 * later init.
 */
package com.telvinor.android.repositories.sharedprefs

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.common.security.EncryptedPreferences
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.user.UserSocialType

/**
 * Application's internal shared preferences storage facade.
 *
 * Be sure to call Prefs.init(Context) prior to using it!
 */
@Suppress("unused", "ConstantConditionIf")
object Prefs {
    /**
     * Read and written under the Prefs monitor; init sets it before doing any work, so a later
     * call skips setup and migration.
     */
    @get:Synchronized
    @set:Synchronized
    var initialized: Boolean = false
    /**
     * Application context captured by init; every store opens through it, so touching any nested
     * object before init throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Preference storage version. Increase it when migrating preferences objects.
     * Don't forget to add the desired migration to the [migrate] method.
     */
    var VERSION = 8

    /**
     * Provides a context to use for internal shared preferences initialization.
     */
    fun init(context: Context) {
        // Only the first call does any work; later calls return at once.
        if (!initialized) {
            initialized = true
            this.context = context.applicationContext
            // The API level is saved only when absent and never overwritten, so encrypted stores
            // keep using the level recorded at the first init even after an OS update; it must be
            // stored before migrate opens any encrypted store.
            if (!Internal.apiLevel.exists()) {
                Internal.apiLevel.save(Build.VERSION.SDK_INT)
            }
            // clearCache forces a fresh read from storage; a missing key yields the default 0, so
            // a fresh install starts at step 0.
            val version = Internal.version.clearCache().get()
            // Example: a stored 5 with VERSION 8 runs steps 5, 6 and 7.
            if (version < VERSION) {
                migrate(context.applicationContext, version, VERSION)
            }

            // Runs after migrate so that step 0 can still read the legacy provider files before
            // they are wiped.
            clearProviderData()
        }
    }

    /**
     * Creates (or restores) a storage instance associated with the passed name.
     */
    internal fun getSharedPreferences(
        sharedPreferencesName: String,
        encrypted: Boolean = true
    ): SharedPreferences {
        // The plain file is always opened; it is either returned as is or handed to
        // EncryptedPreferences as the backing store.
        var sharedPreferences =
            context.applicationContext.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
        // When Build.FINGERPRINT is "robolectric" the plain store is returned even if encryption
        // was requested.
        if (Build.FINGERPRINT != "robolectric" && encrypted) {
            // Encryption takes the API level saved by init; Internal's own store is opened
            // unencrypted, so reading apiLevel never goes through this branch.
            sharedPreferences = EncryptedPreferences(
                context,
                sharedPreferencesName,
                Internal.apiLevel.get(),
                sharedPreferences
            )
        }
        return sharedPreferences
    }

    /**
     * Performs a migration between provided versions.
     */
    private fun migrate(
        context: Context,
        @Suppress("UNUSED_PARAMETER") from: Int,
        to: Int
    ) {
        // Runs each step from the stored version up to VERSION - 1; every step ends by saving its
        // own number plus one, and a failing step returns without saving, so the same step runs
        // again on a later init.
        for (version in from until to) {
            when (version) {
                0 -> {
                    // Step 0 copies data out of the legacy SharedPreferenceProvider files into the
                    // new stores, one store per edit block.
                    SharedPreferenceProvider.init(context)
                    // With both legacy caches empty, version 1 is saved and migrate returns; for
                    // example a fresh install ends this init at version 1 and runs steps 1 to 7 on
                    // a later init.
                    if (SharedPreferenceProvider.userDataSize() == 0 &&
                        SharedPreferenceProvider.mainDataSize() == 0
                    ) {
                        // Preference provider is empty.
                        // This means we don't need to migrate any data.
                        // Let's just update the version.
                        Internal.version.save(1)
                        return
                    }
                    // Each edit block's Boolean result gates the next group: a false result logs
                    // and returns, earlier groups stay written and the version stays 0.
                    val foodTrackerPrefsDone = FoodTracker
                        .prefs
                        .edit {
                            // Preference.set skips the write when the value equals the current
                            // one, so a legacy value matching a field's default leaves its key
                            // absent; for example a legacy messageId of -1 writes nothing.
                            FoodTracker
                                .message
                                .set(
                                    SharedPreferenceProvider.getData(
                                        "foodtrackerMessage", ""
                                    ), this
                                )
                            FoodTracker
                                .messageId
                                .set(
                                    SharedPreferenceProvider.getData(
                                        "messageId", -1L
                                    ), this
                                )
                            FoodTracker
                                .messageTime
                                .set(
                                    SharedPreferenceProvider.getData(
                                        "foodtrackerTime", ""
                                    ), this
                                )
                            FoodTracker
                                .messageOrderId
                                .set(
                                    SharedPreferenceProvider.getData(
                                        "orderid", ""
                                    ), this
                                )
                        }
                    if (!foodTrackerPrefsDone) {
                        TakeawayLog.log("Failed to migrate FoodTracker")
                        return
                    }
                    // Legacy main-store keys map to new keys using the same default each new field
                    // declares, such as OrderMode.DELIVERY.type for "ordermode".
                    val appPrefsDone =
                        App.prefs.edit {
                            App.contactSignupChecked
                                .set(
                                    SharedPreferenceProvider.getData("check_signup", false),
                                    this
                                )
                            App.contactRemarksChecked
                                .set(
                                    SharedPreferenceProvider.getData("check_remarks", false),
                                    this
                                )
                            App.lastEmergencyTime
                                .set(
                                    SharedPreferenceProvider.getData("lastemergency", ""),
                                    this
                                )
                            App.preferredCountryCode
                                .set(
                                    SharedPreferenceProvider.getData("preferredCountryCode", ""),
                                    this
                                )
                            App.faqHintShown
                                .set(
                                    SharedPreferenceProvider.getData("faqHint", false),
                                    this
                                )
                            App.faqHintShownForEatCH
                                .set(
                                    SharedPreferenceProvider.getData("faqHintForEatCH", false),
                                    this
                                )
                            App.countryUrl
                                .set(
                                    SharedPreferenceProvider.getData("countryUrl", "homedelivery.example"),
                                    this
                                )
                            App.preInstall
                                .set(
                                    SharedPreferenceProvider.getData("preinstall", false),
                                    this
                                )
                            App.language
                                .set(
                                    SharedPreferenceProvider.getData("language", ""),
                                    this
                                )
                            App.showHistoryToast
                                .set(
                                    SharedPreferenceProvider.getData("shouldShowHistoryToast", true),
                                    this
                                )
                            App.deliveryHeroFirstMigrationTimestamp
                                .set(
                                    SharedPreferenceProvider.getData("dh_migration_first_launch_timestamp", 0L),
                                    this
                                )
                            App.orderMode
                                .set(
                                    SharedPreferenceProvider.getData(
                                        "ordermode",
                                        OrderMode.DELIVERY.type
                                    ),
                                    this
                                )
                            App.orderFlow
                                .set(
                                    SharedPreferenceProvider.getData("order_flow", OrderFlow.REGULAR.name),
                                    this
                                )
                            App.notificationCount
                                .set(
                                    SharedPreferenceProvider.getData("notification_count", 0),
                                    this
                                )
                            App.lastNotification
                                .set(
                                    SharedPreferenceProvider.getData("current_notification", ""),
                                    this
                                )
                        }
                    if (!appPrefsDone) {
                        TakeawayLog.log("Failed to migrate App")
                        return
                    }
                    // User and UserInfo fields come from the legacy user-data store through
                    // getUserData, not from the main store.
                    val userPrefsDone =
                        User.prefs.edit {
                            User.name
                                .set(
                                    SharedPreferenceProvider.getUserData("Name", ""),
                                    this
                                )
                            User.companyName
                                .set(
                                    SharedPreferenceProvider.getUserData("Companyname", ""),
                                    this
                                )
                            User.phone
                                .set(
                                    SharedPreferenceProvider.getUserData("Phonenumber", ""),
                                    this
                                )
                            User.email
                                .set(
                                    SharedPreferenceProvider.getUserData("Mail", ""),
                                    this
                                )
                            User.address
                                .set(
                                    SharedPreferenceProvider.getUserData("FullAddress", ""),
                                    this
                                )
                            User.postcode
                                .set(
                                    SharedPreferenceProvider.getUserData("Postcode", ""),
                                    this
                                )
                            User.city
                                .set(
                                    SharedPreferenceProvider.getUserData("City", ""),
                                    this
                                )
                            User.flatNumber
                                .set(
                                    SharedPreferenceProvider.getUserData("Flatnumber", ""),
                                    this
                                )
                            User.entrance
                                .set(
                                    SharedPreferenceProvider.getUserData("Entrance", ""),
                                    this
                                )
                            User.stock
                                .set(
                                    SharedPreferenceProvider.getUserData("Stock", ""),
                                    this
                                )
                            User.door
                                .set(
                                    SharedPreferenceProvider.getUserData("Door", ""),
                                    this
                                )
                            User.intercom
                                .set(
                                    SharedPreferenceProvider.getUserData("Intercom", ""),
                                    this
                                )
                            User.accessCode
                                .set(
                                    SharedPreferenceProvider.getUserData("Accesscode", ""),
                                    this
                                )
                            User.floor
                                .set(
                                    SharedPreferenceProvider.getUserData("Floor", ""),
                                    this
                                )
                            User.remarks
                                .set(
                                    SharedPreferenceProvider.getUserData("Remarks", ""),
                                    this
                                )
                            User.apartmentName.set(
                                SharedPreferenceProvider.getUserData(
                                    "ApartmentName",
                                    ""
                                ),
                                this
                            )
                        }
                    if (!userPrefsDone) {
                        TakeawayLog.log("Failed to migrate User")
                        return
                    }
                    val userInfoPrefsDone =
                        UserInfo.prefs.edit {
                            UserInfo.username.set(
                                SharedPreferenceProvider.getUserData("userInfo", ""),
                                this
                            )
                            UserInfo.token.set(
                                SharedPreferenceProvider.getUserData("userInfo_token", ""),
                                this
                            )
                            UserInfo.id.set(
                                SharedPreferenceProvider.getUserData("userInfo_id", ""),
                                this
                            )
                            UserInfo.firstName.set(
                                SharedPreferenceProvider.getUserData("userInfo_firstname", ""),
                                this
                            )
                            UserInfo.lastName.set(
                                SharedPreferenceProvider.getUserData("userInfo_lastname", ""),
                                this
                            )
                            UserInfo.email.set(
                                SharedPreferenceProvider.getUserData("userInfo_email", ""),
                                this
                            )
                            UserInfo.socialType.set(
                                SharedPreferenceProvider.getUserData(
                                    "userInfo_socialType",
                                    UserSocialType.EMAIL.id
                                ),
                                this
                            )
                            UserInfo.socialToken.set(
                                SharedPreferenceProvider.getUserData("userInfo_socialToken", ""),
                                this
                            )
                            UserInfo.migrated.set(
                                SharedPreferenceProvider.getUserData("userInfo_isMigrated", false),
                                this
                            )
                            // The FCM token alone comes from the legacy notifications store, under
                            // "registration_id".
                            UserInfo.fcmToken.set(
                                SharedPreferenceProvider.notificationPrefs
                                    .getString("registration_id", "")!!,
                                this
                            )
                        }
                    if (!userInfoPrefsDone) {
                        TakeawayLog.log("Failed to migrate UserInfo")
                        return
                    }

                    // One client id per entry in Country.COUNTRIES_MAP moves from "ClientID<code>"
                    // to "client_id_<code>", all through the same editor.
                    val backupPrefsDone =
                        Backup.prefs.edit {
                            Country.COUNTRIES_MAP.values.forEach {
                                Backup.setClientId(
                                    it,
                                    SharedPreferenceProvider.getUserData(
                                        "ClientID$it", ""
                                    ),
                                    this
                                )
                            }
                        }
                    if (!backupPrefsDone) {
                        TakeawayLog.log("Failed to migrate Backup")
                        return
                    }

                    // Version 1 is saved only after every group and the client ids have been
                    // written.
                    Internal.version.save(1)
                }
                1 -> {
                    // Step 1 folds the deprecated User.email into UserInfo.email: a non-empty
                    // User.email wins; otherwise an empty UserInfo.email is filled from the
                    // username, e.g. both emails "" with username "a@b" leave UserInfo.email as
                    // "a@b".
                    val email = User.email.get()
                    if (email.isEmpty()) {
                        if (UserInfo.email.get().isEmpty()) {
                            UserInfo.email.save(UserInfo.username.get(""))
                        }
                    } else {
                        UserInfo.email.save(email)
                    }

                    // Both deprecated keys are removed and then checked; if either still exists
                    // the step returns and the version stays 1.
                    UserInfo.migrated.delete()
                    User.email.delete()
                    if (UserInfo.migrated.exists() || User.email.exists()) {
                        TakeawayLog.log("Failed to delete unused User and UserInfo prefs")
                        return
                    }
                    Internal.version.save(2)
                }
                2 -> {
                    // Step 2 drops the deprecated favorites toast flag and saves version 3 only
                    // once its key is gone.
                    App.showFavoritesToast.delete()
                    if (App.showFavoritesToast.exists()) {
                        TakeawayLog.log("Failed to delete from the prefs an unnecessary boolean to show toast on favorites screen")
                        return
                    }
                    Internal.version.save(3)
                }
                3 -> {
                    // Step 3 seeds PersonalDetails from User.name, UserInfo.email and User.phone
                    // in one editor, then removes the favorite bank id; either failure returns
                    // before version 4 is saved.
                    val personalDetailsPrefsDone =
                        PersonalDetails.prefs.edit {
                            PersonalDetails.fullName.set(User.name.get(), this)
                            PersonalDetails.emailAddress.set(UserInfo.email.get(), this)
                            PersonalDetails.phoneNumber.set(User.phone.get(), this)
                        }
                    if (!personalDetailsPrefsDone) {
                        TakeawayLog.log("Failed to migrate Personal Details")
                        return
                    }

                    Payment.favoriteBankId.delete()
                    if (Payment.favoriteBankId.exists()) {
                        TakeawayLog.log("Failed to delete unused favoriteBankId preference")
                        return
                    }
                    Internal.version.save(4)
                }
                4 -> {
                    // Step 4 carries faqHintShownForEatCH over to faqHintShown before deleting it,
                    // then writes the three PersonalDetails values again from the same sources as
                    // step 3, each as its own save; nothing here returns early, so version 5 is
                    // saved unconditionally.
                    val faqHintShown = App.faqHintShownForEatCH.get()
                    App.faqHintShown.save(faqHintShown)
                    App.faqHintShownForEatCH.delete()
                    val email = UserInfo.email.get("")
                    val name = User.name.get("")
                    val phone = User.phone.get("")
                    PersonalDetails.emailAddress.save(email)
                    PersonalDetails.fullName.save(name)
                    PersonalDetails.phoneNumber.save(phone)
                    Internal.version.save(5)
                }
                5 -> {
                    // Example: a legacy id still at "-1" with lastPaymentMethod never stored
                    // becomes "0", the lastPaymentMethod default; any other legacy id is kept.
                    if (Payment.legacySelectedPaymentMethodId.get()
                        == Payment.INVALID_PAYMENT_METHOD
                    ) {
                        // legacySelectedPaymentMethodId still holds its default INVALID_PAYMENT_METHOD ("-1"),
                        // so fall back to the last payment method id.
                        val savedPaymentMethodId = Payment.lastPaymentMethod.get()
                        Payment.legacySelectedPaymentMethodId.save(savedPaymentMethodId)
                    }
                    Internal.version.save(6)
                }
                6 -> {
                    // Copy the recently used iDEAL bank name into selectedIdealBankName when none is selected yet.
                    if (Payment.selectedIdealBankName.get().isEmpty()) {
                        // A non-empty selected bank name is left as is, even when the deprecated
                        // name differs.
                        val recentlyUsedIDealBankName = Payment.recentlyUsedIDealBankName.get()
                        Payment.selectedIdealBankName.save(recentlyUsedIDealBankName)
                    }
                    Internal.version.save(7)
                }

                7 -> {
                    // When no payment method id is selected, use the last payment method id.
                    if (Payment.selectedPaymentMethodId.get() == Payment.INVALID_PAYMENT_METHOD) {
                        // Same rule as step 5, applied to the selectedPaymentMethodId field.
                        val lastPaymentMethod = Payment.lastPaymentMethod.get()
                        Payment.selectedPaymentMethodId.save(lastPaymentMethod.toString())
                    }
                    Internal.version.save(8)
                }
            }
        }
    }

    private fun clearProviderData() {
        // clearCache forces a read from storage; until a clear reports success, the legacy files
        // are wiped again on each init.
        if (!Internal.providerCleared.clearCache().get()) {
            SharedPreferenceProvider.init(context)
            // clear is true only when all four legacy files commit their clear; storing that
            // result makes a false outcome retry on the next init.
            val cleared = SharedPreferenceProvider.clear()
            Internal.providerCleared.save(cleared)
        }
    }

    /**
     * Touching any field here constructs every Preference, which reads the lazy prefs and so opens
     * the encrypted user store; Prefs.init must have run first.
     */
    object User {
        val prefs: SharedPreferences by lazy {
            Prefs.getSharedPreferences(
                "prefs_user",
                encrypted = true
            )
        }
        /**
         * Step 0 fills this from legacy "Name"; steps 3 and 4 copy it into
         * PersonalDetails.fullName.
         */
        @JvmStatic
        val name = Preference(
            prefs,
            "user_name",
            ""
        )
        @JvmStatic
        val companyName = Preference(
            prefs,
            "user_company_name",
            ""
        )
        @JvmStatic
        val phone = Preference(
            prefs,
            "user_phone",
            ""
        )
        @JvmStatic
        val address = Preference(
            prefs,
            "user_address",
            ""
        )
        @JvmStatic
        val postcode = Preference(
            prefs,
            "user_postcode",
            ""
        )
        @JvmStatic
        val city = Preference(
            prefs,
            "user_city",
            ""
        )
        @JvmStatic
        val flatNumber = Preference(
            prefs,
            "user_flat_number",
            ""
        )
        @JvmStatic
        val entrance = Preference(
            prefs,
            "user_entrance",
            ""
        )
        @JvmStatic
        val stock = Preference(
            prefs,
            "user_stock",
            ""
        )
        @JvmStatic
        val door = Preference(
            prefs,
            "user_door",
            ""
        )
        @JvmStatic
        val intercom = Preference(
            prefs,
            "user_intercom",
            ""
        )
        @JvmStatic
        val accessCode = Preference(
            prefs,
            "user_access_code",
            ""
        )
        @JvmStatic
        val floor = Preference(
            prefs,
            "user_floor",
            ""
        )
        @JvmStatic
        val remarks = Preference(
            prefs,
            "user_remarks",
            ""
        )
        @JvmStatic
        val apartmentName = Preference(
            prefs,
            "user_apartment_name",
            ""
        )

        /**
         * Step 1 moves its value into UserInfo.email and deletes the key.
         */
        @Deprecated("unused")
        @JvmStatic
        val email = Preference(
            prefs,
            "user_email",
            ""
        )
    }

    /**
     * Like User, first access to any field opens the encrypted store, so init must come first.
     */
    object UserInfo {
        val prefs: SharedPreferences by lazy {
            Prefs.getSharedPreferences(
                "prefs_user_info",
                encrypted = true
            )
        }
        /**
         * Step 1 falls back to this value for the email when both email fields are empty.
         */
        @JvmStatic
        val username = Preference(
            prefs,
            "user_info_username",
            ""
        )
        @JvmStatic
        val id = Preference(
            prefs,
            "user_info_id",
            ""
        )
        @JvmStatic
        val token = Preference(
            prefs,
            "user_info_token",
            ""
        )
        @JvmStatic
        val firstName = Preference(
            prefs,
            "user_info_first_name",
            ""
        )
        @JvmStatic
        val lastName = Preference(
            prefs,
            "user_info_last_name",
            ""
        )
        /**
         * The email that step 1 settles on; steps 3 and 4 copy it into
         * PersonalDetails.emailAddress.
         */
        @JvmStatic
        val email = Preference(
            prefs,
            "user_info_email",
            ""
        )
        /**
         * Defaults to the id of UserSocialType.EMAIL, the same fallback step 0 used when reading
         * the legacy value.
         */
        @JvmStatic
        val socialType = Preference(
            prefs,
            "user_info_social_type",
            UserSocialType.EMAIL.id
        )
        @JvmStatic
        val socialToken = Preference(
            prefs,
            "user_info_social_token",
            ""
        )
        /**
         * Step 0 fills it from the legacy notifications store rather than the user store.
         */
        @JvmStatic
        val fcmToken = Preference(
            prefs,
            "user_info_fcm_token",
            ""
        )
        @JvmStatic
        val jwtToken = Preference(
            prefs,
            "user_info_jwt_token",
            ""
        )

        @JvmStatic
        val jwtRefreshToken = Preference(
            prefs,
            "user_info_jwt_refresh_token",
            ""
        )

        /**
         * Step 1 deletes this key through this field.
         */
        @Deprecated("Unused")
        @JvmStatic
        val migrated = Preference(
            prefs,
            "user_info_migrated",
            false
        )
    }

    /**
     * Contact details copied from User and UserInfo by steps 3 and 4, kept in an encrypted store.
     */
    object PersonalDetails {
        val prefs: SharedPreferences by lazy {
            Prefs.getSharedPreferences(
                "prefs_user_personal_details",
                encrypted = true
            )
        }

        @JvmStatic
        val fullName = Preference(
            prefs,
            "user_personal_details_full_name",
            ""
        )
        @JvmStatic
        val emailAddress = Preference(
            prefs,
            "user_personal_details_email_address",
            ""
        )
        @JvmStatic
        val phoneNumber = Preference(
            prefs,
            "user_personal_details_phone_number",
            ""
        )
        @Deprecated("Unused")
        @JvmStatic
        val migrated = Preference(
            prefs,
            "user_personal_details_migrated",
            false
        )
    }

    /**
     * Food tracker message data in an unencrypted store; step 0 fills all four fields from the
     * legacy main store.
     */
    object FoodTracker {
        val prefs: SharedPreferences by lazy {
            Prefs.getSharedPreferences(
                "prefs_food_tracker",
                encrypted = false
            )
        }

        @JvmStatic
        val message = Preference(
            prefs,
            "message",
            ""
        )
        /**
         * Step 0 reads legacy "messageId" with the same -1L fallback, so a missing id writes
         * nothing.
         */
        @JvmStatic
        val messageId = Preference(
            prefs,
            "message_id",
            -1L
        )
        @JvmStatic
        val messageTime = Preference(
            prefs,
            "message_time",
            ""
        )
        @JvmStatic
        val messageOrderId = Preference(
            prefs,
            "message_order_id",
            ""
        )
    }

    /**
     * Encrypted store whose fields steps 3, 5, 6 and 7 read or clean.
     */
    object Payment {
        val prefs: SharedPreferences by lazy {
            Prefs.getSharedPreferences(
                "prefs_payment",
                encrypted = true
            )
        }

        /**
         * Used as the default for both payment method id preferences. Steps 5 and 7 both compare
         * their field against this value.
         */
        const val INVALID_PAYMENT_METHOD = "-1"

        @JvmStatic
        val googlePaymentInProgress = Preference(
            prefs,
            "google_payment_in_progress",
            false
        )

        @Deprecated(
            """
            - We cannot assume CASH default under all conditions. 
            - Use selectedPaymentMethod below (implemented for Checkout Redesign Part 3)
            """
        )
        /**
         * Stored as a String defaulting to "0"; steps 5 and 7 copy it into the selected id fields
         * when those still hold INVALID_PAYMENT_METHOD.
         */
        @JvmStatic
        val lastPaymentMethod = Preference(
            prefs,
            "last_paymentMethod",
            "0",
        )

        @Deprecated(
            """
            - We shouldn't store Int values, use String instead
            """
        )
        /**
         * Backed by key "selected_payment_method_id", while selectedPaymentMethodId uses
         * "favorite_payment_method_id"; renaming either key would stop existing stored values from
         * being read.
         */
        @JvmStatic
        val legacySelectedPaymentMethodId = Preference(
            prefs,
            "selected_payment_method_id",
            INVALID_PAYMENT_METHOD
        )
        @JvmStatic
        val selectedPaymentMethodId = Preference(
            prefs,
            "favorite_payment_method_id",
            INVALID_PAYMENT_METHOD
        )
        /**
         * Removed by step 3, which reaches the key through this field.
         */
        @JvmStatic
        val favoriteBankId = Preference(
            prefs,
            "favorite_bank_id",
            ""
        )
        /**
         * Step 6 reads this to fill selectedIdealBankName.
         */
        @Deprecated("use selectedIdealBankName")
        @JvmStatic
        val recentlyUsedIDealBankName = Preference(
            prefs,
            "recently_used_ideal_bank_name",
            ""
        )

        /**
         * Filled by step 6 from recentlyUsedIDealBankName while it is empty.
         */
        @JvmStatic
        val selectedIdealBankName = Preference(
            prefs,
            "selected_ideal_bank_name",
            ""
        )
    }

    /**
     * General app state in an unencrypted store; most fields here were seeded from the legacy main
     * store in step 0.
     */
    object App {
        val prefs: SharedPreferences by lazy {
            Prefs.getSharedPreferences(
                "prefs_app",
                encrypted = false
            )
        }

        @JvmStatic
        val contactSignupChecked = Preference(
            prefs,
            "contact_signup_checked",
            false
        )
        @JvmStatic
        val contactRemarksChecked = Preference(
            prefs,
            "contact_remarks_checked",
            false
        )
        @JvmStatic
        val preferredCountryCode = Preference(
            prefs,
            "preferred_country_code",
            ""
        )
        @JvmStatic
        val deliveryHeroFirstMigrationTimestamp = Preference(
            prefs,
            "dh_first_migration_timestamp",
            0L
        )
        @JvmStatic
        val showHistoryToast = Preference(
            prefs,
            "show_history_toast",
            true
        )
        /**
         * Holds OrderMode type values, defaulting to DELIVERY's type, the same default step 0
         * used.
         */
        @JvmStatic
        val orderMode = Preference(
            prefs,
            "order_mode",
            OrderMode.DELIVERY.type
        )
        /**
         * Holds an OrderFlow constant name, defaulting to REGULAR.
         */
        @JvmStatic
        val orderFlow = Preference(
            prefs,
            "order_flow",
            OrderFlow.REGULAR.name
        )
        @JvmStatic
        val lastEmergencyTime = Preference(
            prefs,
            "last_emergency_time",
            ""
        )
        /**
         * Step 4 copies faqHintShownForEatCH into this flag.
         */
        @JvmStatic
        val faqHintShown = Preference(
            prefs,
            "show_faq_hint",
            false
        )

        /**
         * Deleted by step 4 after its value moves to faqHintShown.
         */
        @Deprecated("unused")
        @JvmStatic
        val faqHintShownForEatCH = Preference(
            prefs,
            "show_faq_hint_eat_ch",
            false
        )
        @JvmStatic
        val countryUrl = Preference(
            prefs,
            "country_url",
            "homedelivery.example"
        )
        @JvmStatic
        val language = Preference(
            prefs,
            "language",
            ""
        )
        @JvmStatic
        val preInstall = Preference(
            prefs,
            "preinstall",
            false
        )
        /**
         * Int counter, seeded in step 0 from legacy "notification_count".
         */
        @JvmStatic
        val notificationCount = Preference(
            prefs,
            "notification_count",
            0
        )
        @JvmStatic
        val lastNotification = Preference(
            prefs,
            "last_notification",
            ""
        )
        /**
         * Millisecond timestamp written by setOrderFlowTimeoutTimestamp; the default 0L reads as
         * no timestamp.
         */
        @JvmStatic
        val onPauseTimestamp = Preference(
            prefs,
            "onpause_timestamp",
            0L
        )
        val optimizelyId = Preference(
            prefs,
            "optimizelyId",
            ""
        )
        @JvmStatic
        val hasSeenDineInTooltip = Preference(
            prefs,
            "has_seen_dine_in_tooltip",
            false
        )

        @JvmStatic
        val hasDismissedGroceriesBanner = Preference(
            prefs,
            "has_dismissedGroceriesBanner",
            false
        )

        @JvmStatic
        val hasSeenPickupTooltip = Preference(
            prefs,
            "has_seen_pickup_tooltip",
            false
        )

        /**
         * Until a URL is saved the default is returned; save(null) stores the default rather than
         * removing the key.
         */
        @JvmStatic
        val selectedBaseUrl = Preference(
            prefs,
            "selected_base_url",
            "https://www.meals.example"
        )
        @JvmStatic
        val selectedBffBaseUrl = Preference(
            prefs,
            "selected_bff_base_url",
            "https://apps-api.delivery.example/api/v1/"
        )
        @JvmStatic
        val setWeldeTorUrl = Preference(
            prefs,
            "set_stamp_card_url",
            ""
        )

        @JvmStatic
        val hasClickedDineInTabBadge = Preference(
            prefs,
            "has_clicked_dine_in_tab_badge",
            false
        )

        @JvmStatic
        val hasSignedOut = Preference(
            prefs, "has_user_signed_out",
            false
        )

        /**
         * Step 2 deletes this key and checks that it is gone.
         */
        @Deprecated("unused")
        @JvmStatic
        val showFavoritesToast: Preference<Boolean> = Preference(
            prefs,
            "show_favorites_toast",
            true
        )
        @JvmStatic
        val devMenuVisibility = Preference(
            prefs,
            "dev_menu_visible",
            false
        )

        @JvmStatic
        fun setDevMenuVisibile() {
            devMenuVisibility.save(true)
        }

        /**
         * Records the current wall-clock time in milliseconds; getOrderFlowTimeoutTimestamp
         * returns it until resetOrderFlowTimeoutTimestamp removes it.
         */
        @JvmStatic
        fun setOrderFlowTimeoutTimestamp() {
            onPauseTimestamp.save(System.currentTimeMillis())
        }

        /**
         * 0L, whether from a missing key or a stored 0, maps to null; after a reset the key is
         * gone, get(0L) yields 0 and the result is null.
         */
        @JvmStatic
        fun getOrderFlowTimeoutTimestamp(): Long? = onPauseTimestamp.get(0L).takeIf { it != 0L }

        @JvmStatic
        fun resetOrderFlowTimeoutTimestamp() {
            // delete drops both the cache and the key, so the next read falls back to 0L.
            onPauseTimestamp.delete()
        }

        @JvmStatic
        fun setHasSeenPickupTooltip() {
            hasSeenPickupTooltip.save(true)
        }
    }

    /**
     * Per-country client id storage.
     */
    object Backup {
        const val FileName = "prefs_backup"

        val prefs: SharedPreferences by lazy {
            Prefs.getSharedPreferences(
                FileName,
                encrypted = false
            )
        }

        /**
         * Example: country code "de" gives key "client_id_de".
         */
        private fun clientIdKey(countryCode: String) = "client_id_$countryCode"

        @JvmStatic
        @JvmOverloads
        fun setClientId(countryCode: String, value: String, transaction: SharedPreferences.Editor? = null) {
            val key = clientIdKey(countryCode)
            // putString returns the editor, so the comparison is true only when no transaction was
            // passed, and then the value is written through its own edit block.
            if (transaction?.putString(key, value) == null) {
                prefs.edit { putString(key, value) }
            }
        }

        /**
         * Returns default, "" unless given, when no id is stored for that country.
         */
        @JvmStatic
        @JvmOverloads
        fun getClientId(countryCode: String, default: String = ""): String =
            prefs.getString(clientIdKey(countryCode), default)!!
    }

    /**
     * Bookkeeping for init itself: schema version, first-seen API level and whether the legacy
     * files were cleared; its store stays unencrypted so it can be read before the API level is
     * known.
     */
    private object Internal {
        private val internalPrefs: SharedPreferences by lazy {
            Prefs.getSharedPreferences(
                "prefs_internal",
                encrypted = false
            )
        }

        /**
         * 0 means no migration has run yet; init compares it with VERSION.
         */
        val version = Preference(
            internalPrefs,
            "version",
            0
        )
        /**
         * -1 until init saves Build.VERSION.SDK_INT on first run.
         */
        val apiLevel = Preference(
            internalPrefs,
            "apiLevel",
            -1
        )
        /**
         * Set to the result of SharedPreferenceProvider.clear, so the clear repeats until it
         * succeeds.
         */
        val providerCleared = Preference(
            internalPrefs,
            "provider_cleared",
            false
        )
    }
}
