package app.valrenia

/**
 * The dialog was opened for this order, which the feedback form then keeps as its latest order.
 */
data class NavigateToEvent(val orderId: String) : FeedbackContent()
