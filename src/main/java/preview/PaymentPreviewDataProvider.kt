package preview

import com.renvalio.checkout.customerdetails.model.DisplayPaymentMethod

/**
 * Sample payment options, keyed by payment type as the options list expects: what the list shows
 * (as shimmering placeholders) while the real options load.
 */
class PaymentPreviewDataProvider {

    fun get(): List<Map<String, DisplayPaymentMethod>> = listOf(
        listOf("creditcard" to "Card", "paypal" to "PayPal", "cash" to "Cash").associate { (type, name) ->
            type to DisplayPaymentMethod(displayName = name, paymentType = type, paymentOptionIconUrl = "")
        }
    )
}
