package app.notificationprefs.model

/** A switch change on its way to the backend. */
sealed interface ToggleState {
    data object ToggleIdle : ToggleState
    data class ToggleProcessing(val switchType: SwitchType, val selection: Boolean) : ToggleState
    data class ToggleError(val switchType: SwitchType, val selection: Boolean) : ToggleState
}
