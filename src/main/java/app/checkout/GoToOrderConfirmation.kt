package app.checkout

/** Opens the confirmation of the order placed. */
data class GoToOrderConfirmation(val orderId: String) : CustomerDetailsNavigation()
