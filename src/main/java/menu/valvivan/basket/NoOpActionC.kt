/*
 * Empty action: invoking it does nothing and returns at once.
 */
package menu.valvivan.basket

internal class NoOpActionC : () -> Unit {
    override fun invoke() {

    }
}
