/*
 * Maps the legacy checkout API operations to their string names, which lack the Api suffix.
 */
package checkout.tracking

enum class CheckoutLegacyApi(val apiName: String) {
    UPDATE_CHECKOUT_API("updateCheckout"),
    UPDATE_CHECKOUT_VOUCHER_API("updateCheckoutVoucher"),
    PAY_FOR_CHECKOUT_API("payForCheckout"),
    GET_BASKET_API("getBasket")
}
