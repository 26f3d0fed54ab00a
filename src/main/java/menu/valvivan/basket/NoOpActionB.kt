/*
 * Empty action: invoking it has no effect and returns at once.
 */
package menu.valvivan.basket

internal class NoOpActionB : () -> Unit {
    override fun invoke() {
    }
}
