package app.checkout

object GoToPaymentEmpty : CustomerDetailsNavigation()
