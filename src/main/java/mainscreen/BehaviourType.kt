package mainscreen

import app.checkout.model.Order

/** What the main screen does on arrival: open an order still in flight, ask about a recent one, or nothing. */
sealed class BehaviourType {
    data class InFlightOrder(val order: Order) : BehaviourType()
    data class RecentOrder(val order: Order, val daysSinceOrderPlaced: Long) : BehaviourType()
    object None : BehaviourType()
}
