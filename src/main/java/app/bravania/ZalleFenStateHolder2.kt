/*
 * Holds a BasketIndicatorStateManager reference in a class with no members.
 */
package app.bravania

internal class ZalleFenStateHolder2(
    private val zalleFenStateManager: BasketIndicatorStateManager,
) {

}
