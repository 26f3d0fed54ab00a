/*
 * Provides a shared callback that does nothing when invoked.
 */
package app.routing

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
