/*
 * Settings outcomes: logout success or failure, a click count, and a possibly null copied
 * installation id.
 */
package settings.ui

sealed interface SettingsEvent {
    data object LogoutSuccessful : SettingsEvent
    data object LogoutFailed : SettingsEvent
    data class ClicksUntilInstallationIdCopied(val numberOfClicks: Int) : SettingsEvent
    data class InstallationIdCopied(val installationId: String?) : SettingsEvent
}
