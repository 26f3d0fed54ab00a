/*
 * Returns a copy of the success state with only the save-confirmation dialog flag set to the given
 * value.
 */
package app.exclusions.display

import javax.inject.Inject
import app.norvirex.ScreenState

class ShowStateMapper @Inject constructor() {
  fun withShowState(
    successContent: ScreenState.SuccessContent,
    show: Boolean
  ): ScreenState.SuccessContent =
    successContent.copy(showSaveConfirmationDialog = show)
}
