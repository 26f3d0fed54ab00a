/*
 * No-op callback object for any place that needs a () -> Unit.
 */
package jet.ui.compose

private object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
