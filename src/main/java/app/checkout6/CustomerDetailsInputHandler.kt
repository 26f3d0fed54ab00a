package app.checkout6

import javax.inject.Inject
import app.pridato.CheckoutAnalytics
import checkout.features.CheckoutFeatures

/** Checks what the customer types into the checkout details form. */
class CustomerDetailsInputHandler @Inject constructor(
    private val checkoutFeatures: CheckoutFeatures,
    private val checkoutAnalytics: CheckoutAnalytics,
)
