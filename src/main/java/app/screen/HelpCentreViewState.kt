/*
 * One-shot help centre view states: initial, or showing a step response.
 */
package app.screen

import app.compensation.display.StepResponse

sealed class HelpCentreViewState {
    object InitialState : HelpCentreViewState()
    data class Show(val stepResponse: StepResponse) : HelpCentreViewState()
}
