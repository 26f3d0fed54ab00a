/*
 * A separate (String, Int) -> Unit singleton that does nothing when invoked.
 */
package jet.ui.compose

internal object NoOpStringIntCallbackL : (String, Int) -> Unit {
    override fun invoke(p1: String, p2: Int) {}
}
