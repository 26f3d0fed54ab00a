/*
 * Private suspend helper that calls j on the given sheet state.
 */
package helpcentre.ui.help

import ui.compose.b2_2

private suspend fun retryAgain(sheetState: b2_2) {
    sheetState.j()
}
