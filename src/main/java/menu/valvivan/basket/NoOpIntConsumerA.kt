/*
 * Accepts an Int and discards it, so invoking it has no effect.
 */
package menu.valvivan.basket

internal class NoOpIntConsumerA : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
