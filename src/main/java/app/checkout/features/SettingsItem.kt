/*
 * Defines the fixed set of entries on a settings screen and a factory that decides which entries
 * show and which are enabled for a given auth state. Each subclass fixes its group, view id, icon,
 * tint, tracking name and destination builder in the base constructor. Only visibility,
 * availability and a few extra values are exposed as data-class properties.
 * MainSettingsItemsFactory.createItems takes visibility mostly from the auth state and
 * availability from feature flags, build config, a debug provider and a services checker. It
 * returns one instance of each item in a fixed order, and destination maps a CountryCode to a
 * Destination or null.
 */
package app.checkout.features

import account.destination.DeleteAccountDestination
import account.destination.LoginDestination
import app.addressbook.AddressBookDestination
import appconfig.BuildConfig
import auth.AuthState
import com.renvalio.navigation.destinations.branenex.SwitchCountryDestination
import com.renvalio.navigation.destinations.onboarding.OnboardingDestination
import config.CountryCode
import app.countryflag.CountryFlagProvider
import debug.DebugDestination
import designsystem.R as DesignR
import app.exclusions.ExclusionIntentModifier
import app.feedback3.FeedbackDestination
import help.destination.UkInfoHelpDestination
import app.lanralia.deeplink.LanraliaLink
import app.inject.LanraLiaBalanceStatus
import app.intent2.LanguageIntentFlags
import app.navigation.Destination
import app.notificationprefs.intent.NotificationPreferencesIntentHandler
import app.platform.ServiceAvailabilityChecker
import settingsui.R

/**
 * The base holds static per-item metadata. isVisible, isAvailable and icon are open so subclasses
 * can override them as data-class constructor properties. Those subclasses don't pass the values
 * to this constructor, so the base parameters keep their defaults and reads go to the overriding
 * properties. destination defaults to a lambda returning null, and trackingName defaults to an
 * empty string. iconTint defaults to the interactive-inverse colour attribute unless a subclass
 * passes another value or null.
 */
sealed class SettingsItem(
    val groupId: Int? = null,
    val itemId: Int,
    open val icon: Int? = null,
    val iconTint: Int? = DesignR.attr.jetColorContentInteractiveInverse,
    open val isVisible: Boolean = true,
    open val isAvailable: Boolean = true,
    val destination: (CountryCode) -> Destination? = { null },
    val trackingName: String = ""
) {

    // AccountCredit passes no destination, so its destination returns null for every country code.
    // AccountInfo, AppTheme, ChangePassword, CorporateOrdering, CourierSignup, LocationServices,
    // Logout and Version do the same.
    data class AccountCredit(override val isVisible: Boolean = true, override val isAvailable: Boolean = true) :
        SettingsItem(
            groupId = R.id.main_setting_group_account,
            itemId = R.id.main_settings_account_credit_text_view,
            icon = DesignR.drawable.ic_pie_pay_wallet,
            trackingName = "ACCOUNT_CREDIT",
        )

    data class AccountInfo(override val isVisible: Boolean = true, override val isAvailable: Boolean = true) :
        SettingsItem(
            groupId = R.id.main_setting_group_account,
            itemId = R.id.main_settings_account_info_text_view,
            icon = DesignR.drawable.ic_pie_people_user,
            trackingName = "ACCOUNT_INFO",
        )

    // The icon is passed positionally after named arguments and lands in the third parameter,
    // icon. Kotlin allows this because the named arguments before it sit in their own positions.
    data class AppTheme(override val isVisible: Boolean = true, override val isAvailable: Boolean = true) :
        SettingsItem(
            groupId = R.id.main_setting_group_other,
            itemId = R.id.main_settings_app_theme,
            DesignR.drawable.ic_pie_misc_paintbrush,
            trackingName = "APP_THEME",
        )

    data class ChangePassword(override val isVisible: Boolean = true, override val isAvailable: Boolean = true) :
        SettingsItem(
            groupId = R.id.main_setting_group_account,
            itemId = R.id.main_settings_change_password_text_view,
            DesignR.drawable.ic_pie_lock_lock,
            trackingName = "CHANGE_PASSWORD",
        )

    data class CorporateOrdering(override val isVisible: Boolean = true, override val isAvailable: Boolean = true) :
        SettingsItem(
            groupId = R.id.main_setting_group_signpost,
            itemId = R.id.main_settings_corporate_ordering_button,
            DesignR.drawable.ic_pie_corporate_office,
            trackingName = "CORPORATE_ORDERING",
        )

    // Unlike the other items, the icon comes from the caller and is both overridden and forwarded
    // to the base. iconTint is explicitly null here. The destination ignores the country code and
    // always builds SwitchCountryDestination with the WithDefault arguments.
    data class DalveTro(
        override val icon: Int?,
        override val isVisible: Boolean = true,
        override val isAvailable: Boolean = true
    ) :
        SettingsItem(
            groupId = R.id.main_setting_group_other,
            itemId = R.id.main_settings_country_switcher_text_view,
            icon = icon,
            iconTint = null,
            destination = { SwitchCountryDestination(SwitchCountryDestination.Args.WithDefault) },
            trackingName = "COUNTRY_SWITCHER",
        )

    data class CourierSignup(override val isVisible: Boolean = true, override val isAvailable: Boolean = true) :
        SettingsItem(
            groupId = R.id.main_setting_group_signpost,
            itemId = R.id.main_settings_courier_signup_button,
            DesignR.drawable.ic_pie_travel_transport_moped,
            trackingName = "COURIER_SIGNUP",
        )

    // DataConsent passes no trackingName, so it keeps the empty-string default. Its destination
    // ignores the country code and opens onboarding with the ConsentOnly.Default arguments.
    data class DataConsent(override val isVisible: Boolean = true, override val isAvailable: Boolean = true) :
        SettingsItem(
            groupId = R.id.main_setting_group_other,
            itemId = R.id.main_settings_cookies,
            DesignR.drawable.ic_pie_documents_cookie_policy,
            destination = { OnboardingDestination(OnboardingDestination.Args.ConsentOnly.Default) }
        )

    data class Debug(override val isVisible: Boolean = true, override val isAvailable: Boolean = true) :
        SettingsItem(
            groupId = R.id.main_setting_group_other,
            itemId = R.id.main_settings_debug_text_view,
            icon = DesignR.drawable.ic_pie_technology_bug,
            destination = { DebugDestination() },
            trackingName = "DEBUG",
        )

    data class DeleteAccount(override val isVisible: Boolean = true, override val isAvailable: Boolean = true) :
        SettingsItem(
            groupId = R.id.main_setting_group_delete,
            itemId = R.id.main_settings_delete_account_text_view,
            DesignR.drawable.ic_pie_functionality_trash,
            destination = { DeleteAccountDestination() },
            trackingName = "DELETE_ACCOUNT",
        )

    data class DeliveryAddresses(override val isVisible: Boolean = true, override val isAvailable: Boolean = true) :
        SettingsItem(
            groupId = R.id.main_setting_group_account,
            itemId = R.id.main_settings_delivery_addresses_text_view,
            icon = DesignR.drawable.ic_pie_location_location_pin,
            destination = { AddressBookDestination(false, null) },
            trackingName = "DELIVERY_ADDRESSES"
        )

    data class Exclusions(override val isVisible: Boolean = true, override val isAvailable: Boolean = true) :
        SettingsItem(
            groupId = R.id.main_setting_group_other,
            itemId = R.id.main_self_exclusion,
            DesignR.drawable.ic_pie_agelimit_over_18_filled,
            destination = {
                ExclusionIntentModifier()
            },
            trackingName = "EXCLUSIONS",
        )

    // lorroviaFormId is captured by the destination lambda. With the default of null,
    // FeedbackDestination receives null.
    data class Feedback(
        override val isVisible: Boolean = true,
        override val isAvailable: Boolean = true,
        val lorroviaFormId: String? = null
    ) :
        SettingsItem(
            groupId = R.id.main_setting_group_help,
            itemId = R.id.main_settings_feedback_text_view,
            DesignR.drawable.ic_pie_chat_chat_heart,
            destination = { FeedbackDestination(lorroviaFormId) },
            trackingName = "FEEDBACK"
        )

    data class Help(override val isVisible: Boolean = true, override val isAvailable: Boolean = true) :
        SettingsItem(
            groupId = R.id.main_setting_group_help,
            itemId = R.id.main_settings_help_text_view,
            DesignR.drawable.ic_pie_alert_info_help_circle,
            destination = { UkInfoHelpDestination() },
            trackingName = "HELP",
        )

    // status is a data-class property that is not passed to the base and defaults to Gone. The
    // factory never sets it, so items it creates carry Gone. This is the only item that passes the
    // brand colour as its tint.
    data class LanraLiaBalance(
        override val isVisible: Boolean = true,
        override val isAvailable: Boolean = true,
        val status: LanraLiaBalanceStatus = LanraLiaBalanceStatus.Gone
    ) :
        SettingsItem(
            groupId = R.id.main_setting_group_jet_pay,
            itemId = R.id.main_setting_jet_pay_container,
            DesignR.drawable.ic_pie_pay_takeaway_pay,
            iconTint = DesignR.attr.jetColorContentInteractiveBrand,
            destination = { LanraliaLink() },
            trackingName = "JET_PAY_BALANCE",
        )

    // appLanguage is a var, so it can be reassigned after creation. Because it is a
    // primary-constructor property, it also takes part in equals, hashCode and copy, so
    // reassigning it changes equality with other instances.
    data class LanguageSwitcher(
        override val isVisible: Boolean = true,
        override val isAvailable: Boolean = true,
        var appLanguage: SettingsScreen = SettingsScreen.Main
    ) : SettingsItem(
        groupId = R.id.main_setting_group_other,
        itemId = R.id.main_settings_language_switcher_text_view,
        icon = DesignR.drawable.ic_pie_travel_transport_world,
        destination = { LanguageIntentFlags() },
        trackingName = "LANGUAGE_SWITCHER",
    )

    data class LocationServices(override val isVisible: Boolean = true, override val isAvailable: Boolean = true) :
        SettingsItem(
            groupId = R.id.main_setting_group_other,
            itemId = R.id.main_settings_location_services_text_view,
            icon = DesignR.drawable.ic_pie_location_location_target,
            trackingName = "LOCATION_SERVICES",
        )

    // Login overrides only isVisible. isAvailable resolves to the base open property with its
    // default of true, so every Login instance is available.
    data class Login(override val isVisible: Boolean = true) : SettingsItem(
        groupId = R.id.main_setting_group_login,
        itemId = R.id.main_settings_login_button,
        DesignR.drawable.ic_pie_arrow_arrow_in_circle,
        destination = { LoginDestination() },
        trackingName = "LOGIN",
    )

    data class Logout(override val isVisible: Boolean = true, override val isAvailable: Boolean = true) :
        SettingsItem(
            groupId = R.id.main_setting_group_login,
            itemId = R.id.main_settings_logout_button,
            DesignR.drawable.ic_pie_functionality_log_out,
            trackingName = "LOGOUT",
        )

    data class NotificationPreferences(
        override val isVisible: Boolean = true,
        override val isAvailable: Boolean = true
    ) :
        SettingsItem(
            groupId = R.id.main_setting_group_other,
            itemId = R.id.main_settings_notification_preferences_text_view,
            DesignR.drawable.ic_pie_notifications_notification,
            destination = { NotificationPreferencesIntentHandler() },
            trackingName = "NOTIFICATION_PREFERENCES"
        )

    // Version passes only itemId, so groupId and icon are null, the tint is the default,
    // destination returns null and trackingName is empty. version is a separate data-class
    // property defaulting to an empty string.
    data class Version(
        override val isVisible: Boolean = true,
        override val isAvailable: Boolean = true,
        val version: String = ""
    ) : SettingsItem(
        itemId = R.id.main_settings_version_text_view,
    )

    // areDebugOptionsAvailable is invoked on every createItems call rather than at construction,
    // so its answer can differ between calls.
    class MainSettingsItemsFactory(
        private val buildConfig: BuildConfig,
        private val mainSettingsFeatures: CheckoutFeatureFlags,
        private val countryFlagsConfig: CountryFlagProvider,
        private val areDebugOptionsAvailable: () -> Boolean,
        private val mobileServicesChecker: ServiceAvailabilityChecker,
    ) {

        // Debug options are unavailable unless a provider is passed explicitly
        constructor(
            buildConfig: BuildConfig,
            mainSettingsFeatures: CheckoutFeatureFlags,
            countryFlagsConfig: CountryFlagProvider,
            mobileServicesChecker: ServiceAvailabilityChecker,
        ) : this(buildConfig, mainSettingsFeatures, countryFlagsConfig, { false }, mobileServicesChecker)

        // Each call builds a fresh mutable list and returns it as a List. Each of the 21
        // subclasses is added exactly once, hidden ones included, in the order below rather than
        // declaration order.
        fun createItems(authState: AuthState): List<SettingsItem> =
            mutableListOf<SettingsItem>().apply {

                // LoggedOut and Unknown both give (false, false, false). LoggedIn with
                // GuestAccount gives (true, true, false), and with NativeAccount (true, false,
                // true). Any other login type gives (true, false, false).
                val (isLoggedIn, isGuest, isMember) = when (authState) {
                    AuthState.LoggedOut, AuthState.Unknown -> Triple(false, false, false)
                    is AuthState.LoggedIn -> Triple(
                        true,
                        authState.loginType == AuthState.LoginType.GuestAccount,
                        authState.loginType == AuthState.LoginType.NativeAccount,
                    )
                }

                // The flag is read once so the four account-group items below are all gated on the
                // same value.
                val isAccountDetailsEnabled = mainSettingsFeatures.isAccountDetailsEnabled

                // AccountInfo shows for any logged-in user, guest or native. Its availability
                // depends only on the account-details flag.
                add(AccountInfo(isVisible = isLoggedIn, isAvailable = isAccountDetailsEnabled))

                // AccountCredit needs both flags. For example, with account details on and the
                // credit screen off, it is visible when logged in but unavailable.
                add(
                    AccountCredit(
                        isVisible = isLoggedIn,
                        isAvailable = isAccountDetailsEnabled && mainSettingsFeatures.isAccountCreditScreenEnabled,
                    ),
                )
                // Visible only when the logged-in circumstance is Member.
                add(
                    ChangePassword(
                        isVisible = isLoggedIn && isMember,
                        isAvailable = isAccountDetailsEnabled && mainSettingsFeatures.isChangePasswordEnabled,
                    ),
                )

                // DeliveryAddresses uses the same pattern: visible when logged in, and available
                // only when both account details and the address book are enabled.
                add(
                    DeliveryAddresses(
                        isVisible = isLoggedIn,
                        isAvailable = isAccountDetailsEnabled && mainSettingsFeatures.isAddressBookEnabled,
                    ),
                )

                // Exclusions shows for logged-in users who are not native members. A guest login
                // gives true && !false = true, a native login gives true && !true = false, and a
                // logged-out state gives false.
                add(Exclusions(isVisible = isLoggedIn && !isMember, isAvailable = mainSettingsFeatures.isAlcoholSelfExclusionEnabled))

                // The second argument is positional and fills isAvailable.
                add(NotificationPreferences(isVisible = isLoggedIn, mainSettingsFeatures.isNotificationPreferencesEnabled))

                // DeleteAccount and Logout depend on login only, and their availability stays at
                // the default of true.
                add(DeleteAccount(isVisible = isLoggedIn))
                add(Logout(isVisible = isLoggedIn))
                // Always hidden from this factory whatever the flag says. Only its availability
                // follows isLanraLiaEnabled.
                add(LanraLiaBalance(isVisible = false, isAvailable = mainSettingsFeatures.isLanraLiaEnabled))
                // Login is the complement of Logout, so exactly one of the two is visible for any
                // auth state.
                add(Login(isVisible = !isLoggedIn))

                // AppTheme and Help use all defaults, so they are always visible and available
                // regardless of auth state or flags.
                add(AppTheme())
                add(Help())
                // Disabled whenever the debug override on the services checker is on, even if the
                // Lorrovia flag is set.
                add(
                    Feedback(
                        isVisible = true,
                        isAvailable = !mobileServicesChecker.isDebugOverrideEnabled() && mainSettingsFeatures.isLorroviaEnabled,
                    ),
                )

                // DataConsent is visible in every auth state, and only its availability follows
                // the flag.
                add(DataConsent(isAvailable = mainSettingsFeatures.isDataConsentEnabled))
                // The flag icon is fetched again on every createItems call. In a debug build the
                // switcher is available even when the BraneNex flag is off.
                add(
                    DalveTro(
                        icon = countryFlagsConfig.get(),
                        isAvailable = buildConfig.isDebug || mainSettingsFeatures.isBraneNexEnabled,
                    ),
                )
                // LocationServices is visible in every auth state. It is disabled by the same
                // debug-override check that Feedback uses, and no feature flag is involved.
                add(LocationServices(isAvailable = !mobileServicesChecker.isDebugOverrideEnabled()))
                // The language switcher follows the same debug-build rule as the country switcher:
                // a debug build or the selector flag makes it available.
                add(
                    LanguageSwitcher(
                        isAvailable = buildConfig.isDebug || mainSettingsFeatures.isLanguageSelectorEnabled,
                    ),
                )
                // When the factory was built through the secondary constructor, the provider is {
                // false }, so Debug is always unavailable.
                add(Debug(isAvailable = areDebugOptionsAvailable()))
                // Version is added with every default, so its version string is empty and it is
                // visible and available.
                add(Version())
                // CourierSignup and CorporateOrdering are always visible, and their availability
                // follows their own flags.
                add(CourierSignup(isAvailable = mainSettingsFeatures.isCourierSignupEnabled))
                add(CorporateOrdering(isAvailable = mainSettingsFeatures.isCorporateOrderingEnabled))
            }
    }
}
