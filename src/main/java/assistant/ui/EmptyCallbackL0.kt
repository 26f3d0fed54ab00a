/*
 * Reusable no-op () -> Unit; calling it has no effect.
 */
package assistant.ui

internal object EmptyCallbackL0 : () -> Unit {
	override operator fun invoke() {
	}
}
