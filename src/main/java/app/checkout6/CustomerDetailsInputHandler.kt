package app.checkout6

import app.pridato.CheckoutAnalytics
import checkout.features.CheckoutFeatures

/** Checks what the customer types into the checkout details form. */
class CustomerDetailsInputHandler(
    private val checkoutFeatures: CheckoutFeatures,
    private val checkoutAnalytics: CheckoutAnalytics,
)
