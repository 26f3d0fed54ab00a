package helpaction

import app.compensation.display.DisplaySelectionData

sealed class ViewState {
    /**
     * isModal is true only when a step from the current response's steps map is shown.
     */
    data class FlowStep(val displayData: DisplaySelectionData, val isModal: Boolean = false): ViewState()
    data object Hidden: ViewState()
    data object Loading: ViewState()
    /**
     * code and reason come straight from the ValnorenError of a failed request.
     */
    data class UnhandledError(val code: Int, val reason: String): ViewState()
}
