/*
 * Maps each checkout API operation to its string name in apiName; the two payForCheckoutApi
 * variants differ from the base name only by suffix.
 */
package checkout.tracking

enum class CheckoutApi(val apiName: String) {
    GET_CHECKOUT_API("getCheckoutApi"),
    UPDATE_CHECKOUT_API("updateCheckoutApi"),
    PAY_FOR_CHECKOUT_API("payForCheckoutApi"),
    PAY_FOR_CHECKOUT_API_AWAITING_ACTION("payForCheckoutApi_awaitingAction"),
    PAY_FOR_CHECKOUT_API_ACCEPTED("payForCheckoutApi_accepted"),
    GET_BASKET_API("getBasketApi")
}
