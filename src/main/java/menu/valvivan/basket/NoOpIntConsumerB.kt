/*
 * Accepts an Int and ignores it, so invoking it does nothing.
 */
package menu.valvivan.basket

internal class NoOpIntConsumerB : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
