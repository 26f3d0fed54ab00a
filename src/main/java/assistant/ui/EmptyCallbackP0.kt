/*
 * Empty () -> Unit singleton; each call returns immediately, doing nothing.
 */
package assistant.ui

internal object EmptyCallbackP0 : () -> Unit {
	override operator fun invoke() {
	}
}
