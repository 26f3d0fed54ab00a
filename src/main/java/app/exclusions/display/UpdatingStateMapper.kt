package app.exclusions.display

import app.norvirex.ScreenState

class UpdatingStateMapper {
  /**
   * Flags only the updating state; items and other flags are copied unchanged.
   */
  fun withUpdating(
    successContent: ScreenState.SuccessContent,
    isUpdating: Boolean
  ): ScreenState =
    successContent.copy(isUpdating = isUpdating)
}
