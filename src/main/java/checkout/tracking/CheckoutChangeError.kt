/*
 * Maps each kind of checkout change error to the message string it carries.
 */
package checkout.tracking

enum class CheckoutChangeError(val errorMessage: String) {
    BASKET_ITEMS_CHANGE_ERROR("BASKET_ITEMS_CHANGE"),
    PRICE_CHANGE_ERROR("PRICE_CHANGE"),
    DELIVERY_FEE_CHANGE_ERROR("DELIVERY_FEE_CHANGE")
}
