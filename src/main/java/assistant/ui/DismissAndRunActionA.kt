/*
 * Runs the given action first, then passes false to updateMenuExpanded on the menu state.
 */
package assistant.ui

import androidx.compose.runtime.MutableState

internal class DismissAndRunActionA(val action: () -> Unit, val menuExpanded: MutableState<Boolean>) : () -> Unit {

	override operator fun invoke() {
		action()
		menuExpanded.updateMenuExpanded(false)
	}
}
