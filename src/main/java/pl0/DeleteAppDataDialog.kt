package pl0

import androidx.compose.runtime.Composable
import app.freedelivery.inject.SettingsNavigationHandler
import app.resources.ids.StringIds
import app.resources.strings.stringResource
import jet.ui.compose.jetDialogWithStackedButtons
import settings.ui.DialogUiEvent
import settings.ui.SettingsEvent
import settings.ui.SettingsViewModel
import settings.ui.events.CollectEvents

@Composable
fun DeleteAppDataDialog(
    settingsRouter: SettingsNavigationHandler,
    settingsViewModel: SettingsViewModel
) {
    // Routes every settings event while this dialog is composed, so navigation from its own clicks
    // is handled here.
    CollectEvents(settingsViewModel.mergedEvents) { event: SettingsEvent ->
        settingsRouter.route(event)
    }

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
    jetDialogWithStackedButtons(
        isVisible = true,
        title = stringResource(StringIds.settings_delete_app_data_title),
        body = stringResource(StringIds.settings_delete_app_data_body),
        positiveText = stringResource(StringIds.settings_delete_app_data_button_positive),
        onPositiveClick = onPositive,
        neutralText = stringResource(StringIds.settings_delete_app_data_button_negative),
        onNeutralClick = onNegative,
        onDismiss = onNegative,
        onBackPress = {}
    )
}
