/*
 * Models the entries of an account settings screen as a closed set of variants, each wrapping the
 * SettingsItem it shows. Because the class is sealed, a `when` over AccountOption can be
 * exhaustive without an else branch. Being data classes, variants compare equal when their fields
 * match.
 */
package account.options

import app.checkout.features.SettingsItem
import app.navigation.Destination

/**
 * Account settings options, each holding its settings item.
 */
sealed class AccountOption(open val option: SettingsItem) {

    data class AccountInfoOption(override val option: SettingsItem) : AccountOption(option)

    data class ChangePasswordOption(override val option: SettingsItem) : AccountOption(option)

    data class LocationServicesOption(override val option: SettingsItem) : AccountOption(option)

    data class ShareInstallationIdOption(override val option: SettingsItem) : AccountOption(option)

    data class AccountCreditOption(override val option: SettingsItem) : AccountOption(option)

    /**
     * Nesting the business variants under their own sealed parent lets callers match both with one
     * `is BusinessOption` branch.
     */
    sealed class BusinessOption(override val option: SettingsItem) : AccountOption(option) {

        data class CorporateOrderingOption(override val option: SettingsItem) : BusinessOption(option)

        data class CourierSignupOption(override val option: SettingsItem) : BusinessOption(option)
    }

    data class AppThemeOption(override val option: SettingsItem) : AccountOption(option)

    /**
     * The destination counts toward this variant's equality along with its item.
     */
    data class LaunchScreenOption(
        override val option: SettingsItem,
        val destination: Destination
    ) : AccountOption(option)

    data class LogoutOption(override val option: SettingsItem) : AccountOption(option)
}
