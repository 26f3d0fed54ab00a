package app.checkout.model2

/** Checkout issues the API reports that concern the basket, restaurant or account rather than one field. */
sealed class CheckoutIssue : CustomerDetailsError() {
    object UserNotAuthenticated : CheckoutIssue()
    object BasketTooLarge : CheckoutIssue()
    object InvalidBasket : CheckoutIssue()
    object BasketDoesNotExist : CheckoutIssue()
    object RestaurantOffline : CheckoutIssue()
    object RestaurantTempOffline : CheckoutIssue()
    object InvalidContactDetails : CheckoutIssue()
    object BasketNotOrderable : CheckoutIssue()
    object GuestAccountCannotBeCreated : CheckoutIssue()
    object PotentialDuplicate : CheckoutIssue()
    object Unknown : CheckoutIssue()
}
