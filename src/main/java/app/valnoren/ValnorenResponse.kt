package app.valnoren

import app.compensation.display.DisplaySelectionData
import app.compensation.display.StepResponse
import app.compensation.display.StepType

/** A help flow page as loaded from the help API: its display data, its step type and the modals it can open. */
data class ValnorenResponse(
    val displayData: DisplaySelectionData,
    val responseType: StepType,
    val steps: Map<String, StepResponse>,
)

/** A help flow page that failed to load: the HTTP status (negative for a transport failure) and the reason. */
data class ValnorenError(val code: Int, val reason: String)
