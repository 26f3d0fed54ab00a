/*
 * Turns settings dialog events into actions: confirming data deletion clears user data directly,
 * while the other three dialog events each emit one NavigationEvent on events for collectors to
 * act on.
 */
package settings.ui

import app.exclusions.di.AppDataClearer
import kotlinx.coroutines.flow.MutableSharedFlow

class ClearAppDataHandler(
    private val clearAppDataUseCase: AppDataClearer
) {

    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the event, and
     * the event is lost if nobody is collecting.
     */
    val events = MutableSharedFlow<NavigationEvent>()

    private suspend fun emitAppDataDialogDismissed() {
        events.emit(NavigationEvent.DismissDeleteAppDataDialogEvent)
    }

    private suspend fun emitLocationServicesOkClicked() {
        events.emit(NavigationEvent.GoToLocationServicesEvent)
    }

    private suspend fun emitLocationServicesDismissed() {
        events.emit(NavigationEvent.DismissLocationServicesDialogEvent)
    }

    private fun clearAppData() {
        clearAppDataUseCase.clearUserData()
    }

    suspend fun handleDialogUiEvent(
        dialogUiEvent: DialogUiEvent
    ) {
        // The delete confirmation emits nothing, so collectors of events get no navigation for it.
        when (dialogUiEvent) {
            is DialogUiEvent.DeleteAppDataDialogOkClicked -> clearAppData()
            is DialogUiEvent.DeleteAppDataDialogDismissed -> emitAppDataDialogDismissed()
            is DialogUiEvent.LocationServicesDialogOkClicked -> emitLocationServicesOkClicked()
            is DialogUiEvent.LocationServicesDialogDismissed -> emitLocationServicesDismissed()
        }
    }
}
