package app.checkout

/** Where the customer details screen sends the user next; [NoNavigation] when it stays. */
sealed class CustomerDetailsNavigation

object NoNavigation : CustomerDetailsNavigation()
