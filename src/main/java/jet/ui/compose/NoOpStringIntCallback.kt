/*
 * A (String, Int) -> Unit callback that discards the id and position.
 */
package jet.ui.compose

internal object NoOpStringIntCallback : (String, Int) -> Unit {
    override fun invoke(id: String, position: Int) {}
}
