/*
 * Shows a dialog about location services and wires it to the settings view model. Navigation
 * events collected from the view model's mergedEvents go straight to settingsRouter. The positive
 * and negative buttons become the matching DialogUiEvent values dispatched to the view model.
 * Rendering sits in a private composable that only takes the two click callbacks, so the public
 * one is the only place the view model and router meet.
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
fun LocationServicesDialog(
    settingsRouter: SettingsNavigationHandler,
    settingsViewModel: SettingsViewModel
) {
    CollectEvents(settingsViewModel.mergedEvents) { event: NavigationEvent ->
        settingsRouter.handle(event)
    }

    // Each button dispatches its own event: OkClicked for the positive CTA and Dismissed for the
    // negative one. The view model's handling of these events decides what happens afterwards.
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
    // Not dismissed by back or an outside tap: only its two buttons close it.
    JetDialogWithStackedButtons(
        dismissible = false,
        title = stringResource(StringIds.main_settings_location_services_dialog_title),
        body = stringResource(StringIds.main_settings_location_services_dialog_body),
        primaryText = stringResource(StringIds.main_settings_location_services_positive_cta),
        onPrimaryButtonClick = onPositive,
        secondaryText = stringResource(StringIds.main_settings_location_services_negative_cta),
        onSecondaryButtonClick = onNegative,
        customContent = null,
        onDismissRequest = {}
    )
}
