/*
 * Predicate over c2_2 values that rejects every input by returning false.
 */
package menu.valvivan.basket

import ui.compose.c2_2

internal class FalsePredicate : (c2_2) -> Boolean {
    override fun invoke(it: c2_2): Boolean = false
}
