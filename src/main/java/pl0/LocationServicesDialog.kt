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
fun LocationServicesDialog(
    settingsRouter: SettingsNavigationHandler,
    settingsViewModel: SettingsViewModel
) {
    // Forwards settings events to the router while composed, so the result of either button is
    // acted on.
    CollectEvents(settingsViewModel.mergedEvents) { event: SettingsEvent ->
        settingsRouter.route(event)
    }

    LocationServicesDialogContent(
        onPositive = { settingsViewModel.dispatchDialogUiEvent(DialogUiEvent.LocationServicesDialogOkClicked) },
        onNegative = { settingsViewModel.dispatchDialogUiEvent(DialogUiEvent.LocationServicesDialogDismissed) }
    )
}

@Composable
private fun LocationServicesDialogContent(
    onPositive: () -> Unit,
    onNegative: () -> Unit,
) {
    // Visibility is fixed; whether the dialog appears depends on the caller composing it.
    jetDialogWithStackedButtons(
        isVisible = true,
        title = stringResource(StringIds.main_settings_location_services_dialog_title),
        body = stringResource(StringIds.main_settings_location_services_dialog_body),
        positiveText = stringResource(StringIds.main_settings_location_services_positive_cta),
        onPositiveClick = onPositive,
        neutralText = stringResource(StringIds.main_settings_location_services_negative_cta),
        onNeutralClick = onNegative,
        onDismiss = onNegative,
        onBackPress = {}
    )
}
