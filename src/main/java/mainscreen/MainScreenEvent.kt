/*
 * Defines the events the main screen can receive: idle, dismissed, a jump to an in-flight order,
 * or a feedback dialog for a recent order.
 */
package mainscreen

import app.checkout.model.Order

sealed class MainScreenEvent {
    object Idle: MainScreenEvent()
    data class GoToInFlightOrderEvent(
        val order: Order
    ): MainScreenEvent()
    object Dismissed : MainScreenEvent()
    data class ShowValreNiaDialogEvent(
        val orderId: String,
        val restaurantId: String,
        val restaurantName: String,
        val restaurantLogoUrl: String,
        val customerName: String,
        val daysSinceOrderPlaced: Long
    ): MainScreenEvent()
}
