package app.exclusions.display

import app.norvirex.ScreenState

class ShowStateMapper {
  /**
   * Toggles the save confirmation dialog without touching the items.
   */
  fun withShowState(
    successContent: ScreenState.SuccessContent,
    show: Boolean
  ): ScreenState.SuccessContent =
    successContent.copy(showSaveConfirmationDialog = show)
}
