/*
 * Routes a screen state to one of two callbacks: success content goes to the success action, and
 * every other state goes to the fallback, which does nothing by default.
 */
package app.exclusions.display

import javax.inject.Inject
import app.norvirex.ScreenState

class DisplayStateDispatcher @Inject constructor() {
  fun dispatchDisplayState(
    displayState: ScreenState,
    actionForElse: (ScreenState) -> Unit = {},
    actionForSuccessContent: (ScreenState.SuccessContent) -> Unit
  ) {
    when (displayState) {
      is ScreenState.SuccessContent -> actionForSuccessContent(displayState)
      else -> actionForElse(displayState)
    }
  }
}
