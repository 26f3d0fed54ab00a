/*
 * Builds a Braintree PayPal checkout request once, at construction, from a payment total, a
 * shipping address, basket lines and locale settings. Every request uses the "commit" user action,
 * a display name from resources and a fixed, non-editable shipping address. A merchant account id
 * is added only when merchantId is not blank. Callers read the finished request, which
 * startCheckout in the facade then changes further by setting its intent.
 */
package app.paypal.checkout

import android.content.res.Resources
import app.paypal.R
import com.braintreepayments.api.PayPalCheckoutRequest

class PayPalCheckoutBuilder(
    resources: Resources,
    paymentAmount: Double,
    address: PayPalAddress,
    basketItems: List<LineItem>,
    currencyCode: String,
    localeCode: String,
    merchantId: String,
) {

    /**
     * Assigned in init and never replaced, though the object it refers to can still be changed by
     * other code.
     */
    val request: PayPalCheckoutRequest

    init {
        // Zero-amount basket items are left out of the request.
        request = if (merchantId.isBlank()) {
            // The total is passed in on its own and is not summed from basketItems, e.g. 12.5 is
            // sent as "12.50".
            PayPalCheckoutRequest(AmountFormatter.formatAmount(paymentAmount)).apply {
                setUserAction("commit")
                setDisplayName(resources.getString(R.string.paypal_brand_name_je))
                setCurrencyCode(currencyCode)
                setLocaleCode(localeCode)
                setShippingAddressEditable(false)
                setShippingAddressOverride(toPostalAddress(address))
                setLineItems(
                    basketItems
                        .filter { lineItem -> lineItem.unitAmount != 0.toDouble() }
                        .map { it.toPayPalLineItem() }
                )
            }
        } else {
            // This branch matches the blank-merchantId branch except that it also calls
            // setMerchantAccountId(merchantId).
            PayPalCheckoutRequest(AmountFormatter.formatAmount(paymentAmount)).apply {
                setUserAction("commit")
                setDisplayName(resources.getString(R.string.paypal_brand_name_je))
                setCurrencyCode(currencyCode)
                setLocaleCode(localeCode)
                setShippingAddressEditable(false)
                setShippingAddressOverride(toPostalAddress(address))
                setLineItems(
                    basketItems
                        .filter { lineItem -> lineItem.unitAmount != 0.toDouble() }
                        .map { it.toPayPalLineItem() }
                )
                setMerchantAccountId(merchantId)
            }
        }
    }
}
