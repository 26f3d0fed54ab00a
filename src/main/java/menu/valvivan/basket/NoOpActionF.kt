/*
 * Empty action: invoking it has no effect and returns at once.
 */
package menu.valvivan.basket

internal class NoOpActionF : () -> Unit {
    override fun invoke() {
    }
}
