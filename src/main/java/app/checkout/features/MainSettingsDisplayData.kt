/*
 * Immutable state for the main settings screen: the option list and auth state, plus optional
 * Event fields, null by default, that each hold a pending action such as navigation, a link or a
 * logout result.
 */
package app.checkout.features

import event.Event
import auth.AuthState

data class MainSettingsDisplayData(
    val options: List<SettingsItem> = emptyList(),
    val authState: AuthState,
    val authCircumstances: Event<LogoutResult>? = null,
    val isSelectingTheme: Event<Unit>? = null,
    val copyInstallationId: Event<AuthCircumstance>? = null,
    val goToAccountInfo: Event<Unit>? = null,
    val goToAccountCredit: Event<Unit>? = null,
    val goToChangePassword: Event<Unit>? = null,
    val linkRedirect: Event<String>? = null,
    val goToLocationServices: Event<Unit>? = null
)
