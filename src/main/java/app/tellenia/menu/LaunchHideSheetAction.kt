/*
 * Turns hiding the sheet into a plain click callback: each call launches a coroutine that settles
 * the sheet to Hidden.
 */
package app.tellenia.menu

import bottomsheet.SheetState
import bottomsheet.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchHideSheetAction(
    private val coroutineScope: CoroutineScope,
    private val state: SheetState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            state.settleTo(SheetValue.Hidden)
        }
    }
}
