/*
 * Closed set of confirm and dismiss events for the delete-data and location-services dialogs.
 */
package settings.ui

sealed interface DialogUiEvent {
    data object DeleteAppDataDialogOkClicked: DialogUiEvent
    data object DeleteAppDataDialogDismissed: DialogUiEvent
    data object LocationServicesDialogOkClicked: DialogUiEvent
    data object LocationServicesDialogDismissed: DialogUiEvent
}
