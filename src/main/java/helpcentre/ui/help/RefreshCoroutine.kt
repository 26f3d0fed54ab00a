/*
 * Private suspend helper that calls o on the given sheet state.
 */
package helpcentre.ui.help

import ui.compose.b2_2

private suspend fun refresh(sheetState: b2_2) {
    sheetState.o()
}
