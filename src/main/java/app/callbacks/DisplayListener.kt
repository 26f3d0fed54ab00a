/*
 * Receives either an error code and reason, or loaded selection data with its step type and
 * string-keyed modal responses.
 */
package app.callbacks

import app.compensation.display.DisplaySelectionData
import app.compensation.display.StepResponse
import app.compensation.display.StepType

interface DisplayListener {
    fun onError(code: Int, reason: String)
    fun onDataLoaded(displayData: DisplaySelectionData, responseType: StepType, modals: Map<String, StepResponse>)

}
