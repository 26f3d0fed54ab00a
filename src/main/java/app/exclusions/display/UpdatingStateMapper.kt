/*
 * Returns a copy of the success state with only isUpdating changed, typed as the broader
 * ScreenState.
 */
package app.exclusions.display

import javax.inject.Inject
import app.norvirex.ScreenState

class UpdatingStateMapper @Inject constructor() {
  fun withUpdating(
    successContent: ScreenState.SuccessContent,
    isUpdating: Boolean
  ): ScreenState =
    successContent.copy(isUpdating = isUpdating)
}
