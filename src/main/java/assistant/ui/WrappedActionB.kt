/*
 * Wraps a callback so each call simply runs the stored action.
 */
package assistant.ui

internal class WrappedActionB(val action: () -> Unit) : () -> Unit {

	override operator fun invoke() {
		action()
	}
}
