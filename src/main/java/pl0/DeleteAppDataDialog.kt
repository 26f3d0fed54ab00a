/*
 * Shows a confirmation dialog for deleting app data and connects it to the settings view model.
 * The public composable sends navigation events from the view model's mergedEvents to
 * settingsRouter. It also turns the two button presses into dialog UI events that go back to the
 * view model. The private content composable only resolves strings and passes clicks through, so
 * it keeps no state.
 */
package pl0

import androidx.compose.runtime.Composable
import events.CollectEvents
import app.freedelivery.inject.SettingsNavigationHandler
import androidx.compose.ui.res.stringResource
import app.resource.StringIds
import jet.ui.compose.JetDialogWithStackedButtons
import settings.ui.DialogUiEvent
import settings.ui.NavigationEvent
import settings.ui.SettingsViewModel

@Composable
fun DeleteAppDataDialog(
    settingsRouter: SettingsNavigationHandler,
    settingsViewModel: SettingsViewModel
) {
    CollectEvents(settingsViewModel.mergedEvents) { event: NavigationEvent ->
        settingsRouter.handle(event)
    }

    // OK and dismiss each dispatch their own DialogUiEvent. The dialog takes no action itself; any
    // deletion or closing depends on what the view model does next.
    DeleteAppDataDialogContent(
        onPositive = { settingsViewModel.dispatchDialogUiEvent(DialogUiEvent.DeleteAppDataDialogOkClicked) },
        onNegative = { settingsViewModel.dispatchDialogUiEvent(DialogUiEvent.DeleteAppDataDialogDismissed) }
    )
}

@Composable
private fun DeleteAppDataDialogContent(
    onPositive: () -> Unit,
    onNegative: () -> Unit,
) {
    // Always shown; callers control visibility by composing this dialog or not.
    // Not dismissed by back or an outside tap: only its two buttons close it.
    JetDialogWithStackedButtons(
        dismissible = false,
        title = stringResource(StringIds.settings_delete_app_data_title),
        body = stringResource(StringIds.settings_delete_app_data_body),
        primaryText = stringResource(StringIds.settings_delete_app_data_button_positive),
        onPrimaryButtonClick = onPositive,
        secondaryText = stringResource(StringIds.settings_delete_app_data_button_negative),
        onSecondaryButtonClick = onNegative,
        customContent = null,
        onDismissRequest = {}
    )
}
