/*
 * Defines nine singleton basket events as a closed set, so a when over BasketEvent can be
 * exhaustive without an else branch.
 */
package app.checkout.model2

sealed class BasketEvent : CustomerDetailsError() {
    object Started : BasketEvent()
    object Stopped : BasketEvent()
    object Paused : BasketEvent()
    object Resumed : BasketEvent()
    object Loaded : BasketEvent()
    object Failed : BasketEvent()
    object Reloaded : BasketEvent()
    object Cancelled : BasketEvent()
    object Completed : BasketEvent()
}
