package app.checkout

object GoToPaymentNew : CustomerDetailsNavigation()
