/*
 * Internal suspend function, launched by LaunchLoadLambda, that calls j on the sheet state.
 */
package helpcentre.ui.help

import ui.compose.b2_2

internal suspend fun retry(sheetState: b2_2) {
    sheetState.j()
}
