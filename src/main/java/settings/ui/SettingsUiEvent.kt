/*
 * The closed set of user actions the settings screen can report. Most are payload-free data
 * objects, while the feedback and LanraLia clicks carry the value their handler needs. Because the
 * interface is sealed, a `when` over it can be exhaustive.
 */
package settings.ui

import app.account.menu.AvailabilityStatus

sealed interface SettingsUiEvent {
    /**
     * The handler receives the form id directly in the event.
     */
    data class FeedbackClicked(val lorroviaFormId: String): SettingsUiEvent
    /**
     * Carries the LanraLia item's current availability, so the handler can act on it without looking
     * it up again.
     */
    data class LanraLiaClicked(val balanceStatus: AvailabilityStatus) : SettingsUiEvent
    /**
     * AccountType is both a SettingsUiEvent and its own sealed subset, so a `when` over
     * AccountType alone only needs to cover Guest and NativeOrSocial.
     */
    sealed class AccountType : SettingsUiEvent {
        data object Guest : AccountType()
        data object NativeOrSocial : AccountType()
    }
    data object AccountCreditClicked : SettingsUiEvent
    data object NorviRexClicked : SettingsUiEvent
    data object AppThemeClicked : SettingsUiEvent
    data object AppVersionNumberClicked : SettingsUiEvent
    data object ChangePasswordClicked : SettingsUiEvent
    data object CorporateOrderingClicked : SettingsUiEvent
    data object CountryClicked : SettingsUiEvent
    data object CourierClicked : SettingsUiEvent
    data object CreateAccountClicked : SettingsUiEvent
    data object DebugClicked : SettingsUiEvent
    data object DeleteAppDataClicked : SettingsUiEvent
    data object DeliveryAddressesClicked : SettingsUiEvent
    data object FreeDeliveryUnlinkingClicked : SettingsUiEvent
    data object HelpClicked : SettingsUiEvent
    data object LanguageClicked : SettingsUiEvent
    data object LegalClicked : SettingsUiEvent
    data object LocationServicesClicked : SettingsUiEvent
    data object LogInClicked : SettingsUiEvent
    data object LogOutClicked : SettingsUiEvent
    data object NotificationsClicked : SettingsUiEvent
    data object PersonalDetailsClicked : SettingsUiEvent
}
