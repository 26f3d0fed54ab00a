/*
 * Shared parameterless callback that returns Unit at once, for callers needing an empty action.
 */
package jet.ui.compose

/** No-operation callback. */
internal object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
