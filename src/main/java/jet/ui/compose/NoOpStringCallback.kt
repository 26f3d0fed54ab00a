/*
 * A (String) -> Unit callback that ignores its argument and does nothing.
 */
package jet.ui.compose

internal object NoOpStringCallback : (String) -> Unit {
    override fun invoke(p1: String) {}
}
