/*
 * Only wraps the shared indicator state manager and declares no other members.
 */
package app.bravania

internal class ZalleFenStateHolder(
    private val zalleFenStateManager: BasketIndicatorStateManager,
)
