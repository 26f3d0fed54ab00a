package account.options

import app.checkout.features.SettingsItem
import app.navigation.Destination

/**
 * Account settings options, each holding its settings item.
 */
sealed class AccountOption(open val option: SettingsItem) {

    /**
     * Being data classes, options with equal settings items compare equal.
     */
    data class AccountInfo(override val option: SettingsItem) : AccountOption(option)

    data class ChangePassword(override val option: SettingsItem) : AccountOption(option)

    data class LocationServices(override val option: SettingsItem) : AccountOption(option)

    data class ShareInstallationID(override val option: SettingsItem) : AccountOption(option)

    data class AccountCredit(override val option: SettingsItem) : AccountOption(option)

    /**
     * Nested sealed class, so business entries can be matched as a group or one by one.
     */
    sealed class BusinessOption(override val option: SettingsItem) : AccountOption(option) {

        data class CorporateOrdering(override val option: SettingsItem) : BusinessOption(option)

        data class CourierSignup(override val option: SettingsItem) : BusinessOption(option)
    }

    data class AppTheme(override val option: SettingsItem) : AccountOption(option)

    /**
     * The only option that also carries a Destination besides its settings item.
     */
    data class LaunchScreen(
        override val option: SettingsItem,
        val destination: Destination
    ) : AccountOption(option)

    data class Logout(override val option: SettingsItem) : AccountOption(option)
}
