/*
 * Input to ReorderAnalytics.buildEvent: the screen, the action, the list placement and the order.
 */
package app.reorder.tracking

import app.checkout.model.Order

data class ReorderTracking(
    val screenName: String,
    val action: ReorderAction,
    val listName: String,
    val listPosition: Int,
    val order: Order
)
